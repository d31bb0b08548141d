package com.lorronex.news.network.entity

/**
 * The answer of the version check (v3/api/check_update). minVersion is the version code as text,
 * agreement the APK url, versionUpdateAndroid "1" for a forced update and grayMode "1" for the
 * grey theme.
 */
class AppVersionData(
    var version: String? = null,
    var minVersion: String? = null,
    var description: String? = null,
    var agreement: String? = null,
    var versionUpdateAndroid: String? = null,
    var grayMode: String? = null
)
