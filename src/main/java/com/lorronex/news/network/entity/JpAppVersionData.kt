package com.lorronex.news.network.entity

/**
 * The newest release of a channel (nams-res .../releases.json): version name, APK path, build
 * (version code), APK size in bytes and force ("1" for a forced update).
 */
class JpAppVersionData(
    var version: String? = null,
    var path: String? = null,
    var build: Int = 0,
    var size: Long = 0,
    var force: String? = null
)
