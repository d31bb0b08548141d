/*
 * Leaf node of the affairs list holding a story's id, title, source, display time, link and type;
 * every field is set through a setter and starts as null.
 */
package com.lorronex.news.model;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lorronex.news.Constant;

import java.util.List;

/**
 * A story row under an AffairsGroupModel (AffairsAdapter, provider type 1). It has no children.
 */
public class AffairsItemModel extends BaseNode {

    private String id;
    private String title;
    private String source;
    /**
     * Already formatted for display.
     */
    private String publishTime;
    private String url;
    /**
     * storyType and type are stored separately; setting one does not update the other.
     */
    private String storyType;
    private Constant.ArticleType type;

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so callers of getChildNode must handle null.
        return null;
    }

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Stored as given; no formatting is applied here.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    public void setType(Constant.ArticleType type) {
        this.type = type;
    }
}
