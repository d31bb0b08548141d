package com.lorronex.news.network.entity

/**
 * The global urls object that Gobal wraps: addresses by name.
 */
class Urls {
    var items: Map<String, String> = emptyMap()
}
