/*
 * Holds one news item's display fields as a plain mutable bean. Every member is a private field
 * with a getter and setter that read or assign it directly, with no checks, defaults or copying.
 * Unset references stay null, booleans false and isSubscribed 0. Because instances are serialized,
 * every non-null value stored in author, imageModels and children must itself be serializable, or
 * writing the object fails with NotSerializableException. Since children holds the same type, a
 * whole tree of nested details is written along with its root.
 */
package com.lorronex.news.model;

import com.lorronex.news.Constant;

import java.io.Serializable;
import java.util.List;

/**
 * A news detail as the detail pages show it, built from NewsStoryEntity by NewsModelFactory.
 * Audio programmes, or else editor recommendations, are nested as children. Serializable because
 * it is passed to the comment, chat and audio fragments under "param_detail".
 */
public class NewsDetailModel implements Serializable {

    private String id;
    private String title;
    private Constant.ArticleType type;
    private String content;
    private String source;
    /**
     * Kept as text; nothing here parses or orders it, so its format is whatever the builder put
     * in.
     */
    private String createdTime;
    private String shareUrl;
    /**
     * Keywords joined with "、".
     */
    private String tag;
    /**
     * The getter and setter below are named getaColumnID and setaColumnID, keeping this field's
     * lowercase first letter; callers must use those exact names.
     */
    private String aColumnID;
    private String channelId;
    private String imageUrl;
    private String mediaUrl;
    private String cssUrl;
    private AuthorModel author;
    /**
     * Null until set; the getter hands out this same list, so changes made through it alter this
     * model.
     */
    private List<NewsImageModel> imageModels;
    /**
     * Each child is a full NewsDetailModel, so a child can hold children in turn; serializing the
     * parent writes all of them.
     */
    private List<NewsDetailModel> children;
    /**
     * 是否媒体号稿件
     */
    private boolean media;
    private String mediaCode;
    /**
     * 音频列表中正在播放
     */
    private boolean play;
    private String originalAuthor;
    private String videoTime;
    /**
     * 直播预约状态，0 未预约
     */
    private int isSubscribed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getaColumnID() {
        return aColumnID;
    }

    public void setaColumnID(String aColumnID) {
        this.aColumnID = aColumnID;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getCssUrl() {
        return cssUrl;
    }

    public void setCssUrl(String cssUrl) {
        this.cssUrl = cssUrl;
    }

    public AuthorModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorModel author) {
        this.author = author;
    }

    public List<NewsImageModel> getImageModels() {
        return imageModels;
    }

    public void setImageModels(List<NewsImageModel> imageModels) {
        this.imageModels = imageModels;
    }

    public List<NewsDetailModel> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list as is; later changes to that list show up here.
     */
    public void setChildren(List<NewsDetailModel> children) {
        this.children = children;
    }

    public boolean isMedia() {
        return media;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public String getOriginalAuthor() {
        return originalAuthor;
    }

    public void setOriginalAuthor(String originalAuthor) {
        this.originalAuthor = originalAuthor;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
