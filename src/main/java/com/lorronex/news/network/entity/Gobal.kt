/*
 * Wraps the Urls object, which AppChannelEntity reaches through its gobal field.
 */
package com.lorronex.news.network.entity

class Gobal(
    var urls: Urls
)
