package com.lorronex.news.network.entity

/**
 * A story (稿件) as the content service sends it, in lists and as a detail (content/{id}.json).
 * storyType is e.g. "COMPO", "PHOTO", "GALLERY", "HREF", "AUDIO", "VIDEO" or "LIVE"; an "HREF" with
 * contentType "2" is a special. coverStyle picks the list layout (Constant.CoverStyle), publishTime
 * is a date-time text.
 */
class NewsStoryEntity(
    var id: String? = null,
    var title: String? = null,
    var storyType: String? = null,
    var contentType: String? = null,
    var content: String? = null,
    var source: String? = null,
    var publishTime: String? = null,
    var url: String? = null,
    var linkUrl: String? = null,
    var channelId: String? = null,
    var columnId: String? = null,
    var columnName: String? = null,
    var column: ColumnEntity? = null,
    var coverStyle: Int = 0,
    var keywords: List<String>? = null,
    var authors: List<AuthorEntity>? = null,
    var covers: List<CoverImage>? = null,
    var coverImages: List<CoverImage>? = null,
    var images: List<CoverImage>? = null,
    var videos: List<VideoEntity>? = null,
    var audios: List<AudioEntity>? = null,
    var live: LiveEntity? = null,
    var editorRecommends: List<EditorRecommendsEntity>? = null,
    var linkTarget: LinkTargetEntity? = null,
    var styleCard: StyleCardEntity? = null
) {
    /**
     * 是否原创. isOriginal() for Java, "original" in the JSON.
     */
    @get:JvmName("isOriginal")
    var original: Boolean = false

    /**
     * The column a story belongs to; storyContent 2 marks a media (媒体号) column.
     */
    class ColumnEntity(
        var code: String? = null,
        var storyContent: Int = 0
    )

    class AuthorEntity(
        var name: String? = null
    )

    /**
     * A cover or gallery picture. type is the ratio, e.g. "16:9"; comment is the caption.
     */
    class CoverImage(
        var url: String? = null,
        var type: String? = null,
        var comment: String? = null
    )

    /**
     * duration is in milliseconds.
     */
    class VideoEntity(
        var url: String? = null,
        var firstFrameUrl: String? = null,
        var duration: Long = 0
    )

    class AudioEntity(
        var filename: String? = null,
        var url: String? = null,
        var firstFrameUrl: String? = null
    )

    /**
     * 编辑推荐
     */
    class EditorRecommendsEntity(
        var id: String? = null,
        var title: String? = null,
        var url: String? = null
    )

    /**
     * The target of a link story; its uuid replaces the story id and its stories are listed
     * under it.
     */
    class LinkTargetEntity(
        var uuid: String? = null,
        var storyList: List<NewsStoryEntity>? = null
    )
}
