/*
 * Holds an author's id, name, avatar and image urls, introduction and follow flag as plain getter
 * and setter pairs with no logic of their own, so it only carries data between the lists and the
 * models that embed it.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * An author or a followed user as a list row shows it. Serializable because it travels inside
 * NewsModel, NewsDetailModel and NewsImageModel.
 */
public class AuthorModel implements Serializable {

    /**
     * Every string field stays null until its setter runs; the setters store values as given,
     * empty text included.
     */
    private String id;
    private String name;
    private String authorAvatar;
    private String imageUrl;
    /**
     * 简介
     */
    private String context;
    /**
     * 是否已关注
     */
    private boolean follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * follow starts false until it is set.
     */
    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
