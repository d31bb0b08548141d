/*
 * Plain data holder for one article record, with the column it belongs to nested as a
 * JPLatestColumn; it has no logic, so equality, hashing, copy and toString come only from Kotlin's
 * generated data class members.
 */
package com.obvofen.app_jp.model

/**
 * liveShowClick and banner are var yet declared in the constructor, so changing them changes
 * equals and hashCode; avoid that while an instance is a key in a hash-based collection. aOrder is
 * typed Any, so readers must check its runtime type.
 */
data class ArticleEntity(
        val aColumnID: String,
        val tag: String,
        val apicshare: String,
        val sysAuthorId: String,
        val type: Int,
        val aOrder: Any,
        val id: String,
        val pic1: String,
        val pic0: String,
        val title: String,
        val aAbstract: String,
        val aLinkName: String,
        val aIsBigPic: Int,
        val created_at: String,
        val sysDisTopic: String,
        val top: Int,
        val pic2: String,
        val template: Int,
        val aIsAdArticle: Int,
        val ossJson: String,
        val aUrl: String,
        val aLinkID: String,
        val listTemplatePic0: String,
        val cdnJson: String,
        val aCopyright: Int,
        val source: String,
        val subtitle: String,
        val video_time: String,
        val aEditor: String,
        val column: JPLatestColumn,
        val subscribed: Int,
        val video_url: String,
       var liveShowClick:Int,
       var banner: String)
