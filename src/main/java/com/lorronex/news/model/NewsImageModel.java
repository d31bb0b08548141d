package com.lorronex.news.model;

import com.lorronex.news.Constant;

import java.io.Serializable;

/**
 * One picture of a news item: its url, the ratio it was cut to and, in galleries, its caption and
 * author. Serializable because it is handed to the photo page on its own and travels inside
 * NewsModel.
 */
public class NewsImageModel implements Serializable {

    private String imageUrl;
    /**
     * The ratio as the server wrote it, e.g. "16:9".
     */
    private String proportion;
    /**
     * Enums are always Serializable, so this field does not stop the model from being handed on.
     */
    private Constant.ImageRatioType imageRatioType;
    /**
     * 图片说明
     */
    private String content;
    /**
     * Filled only for gallery pictures; otherwise null.
     */
    private AuthorModel author;
    /**
     * 视频等资源地址
     */
    private String sourceUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public Constant.ImageRatioType getImageRatioType() {
        return imageRatioType;
    }

    public void setImageRatioType(Constant.ImageRatioType imageRatioType) {
        this.imageRatioType = imageRatioType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AuthorModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorModel author) {
        this.author = author;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
