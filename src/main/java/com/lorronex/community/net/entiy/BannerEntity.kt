/*
 * Holds a banner's title, cover image, link URL and a type that defaults to -1.
 */
package com.lorronex.community.net.entiy

class BannerEntity {
    var uuid = ""
    var title = ""
    var coverUrl = ""
    var url = ""
    var type = -1
}
