/*
 * Takes four String constructor parameters and declares no properties or body.
 */
package com.lorronex.news.network.entity

class SignEntity (
    created : String,
    nickname : String,
    userId : String,
    uuid: String
)
