/*
 * Carries the result of a like or unlike request as plain getter and setter pairs.
 */
package com.lorronex.news.model;

/**
 * The like state of an article after a like or unlike request.
 */
public class NewsLikeModel {

    /**
     * like starts false and count starts at 0 until set, and no check ties the count to the flag;
     * articleId and channelId stay null until they are given.
     */
    private boolean like;
    private String articleId;
    private int count;
    private String channelId;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
