/*
 * Serializable holder for the content of a share, with a getter and a setter per field and no
 * validation. The text fields read null until they are set.
 */
package com.lorronex.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a share shows: title, text, icon, the link shared and the thumbnails (an empty list, never
 * null, until set).
 */
public class ShareInfoModel implements Serializable {
    private String id;
    private String title;
    private String content;
    private String icon;
    private String shareUrl;
    /**
     * Held as plain text, with no date format checked or parsed.
     */
    private String publishDate;
    /**
     * Starts as an empty ArrayList, but setThumbnail stores whatever it receives, including null,
     * so the non-null default lasts only until the first call.
     */
    private List<String> thumbnail = new ArrayList<>();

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * Returns the live list, so adding a thumbnail through the result changes this model directly.
     */
    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }
}
