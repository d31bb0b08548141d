package com.lorronex.community.net.entiy

/**
 * Both fields default to empty strings rather than null.
 */
class CircleNoticeEntity {
    var uuid = ""
    var content = ""
}
