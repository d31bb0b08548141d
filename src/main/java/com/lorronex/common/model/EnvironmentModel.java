/*
 * Bundles per-environment settings: the API base URL, the HTML and share-template URLs, several
 * channel ids, an ad secret and a target id. Every value is passed to the single constructor.
 * Afterwards only the act and home channel ids, the ad secret and the target id can be replaced
 * through setters. The URLs and the site and emoji channel ids have no setters and so stay as
 * constructed.
 */
package com.lorronex.common.model;

/**
 * @Package: com.lorronex.common.model
 * @Description: 环境实体类
 */
public class EnvironmentModel {

    private String baseUrl;
    private String baseHtmlUrl;
    private String shareTemplateUrl;
    private String siteChannelId;
    private String emojiChannelId;
    private String actChannelId;
    private String homeChannelId;
    private String adSecret;
    private String targetId;

    public EnvironmentModel(String baseUrl, String baseHtmlUrl, String shareTemplateUrl, String siteChannelId, String emojiChannelId,
                            String actChannelId, String homeChannelId, String adSecret, String targetId) {
        // Only baseUrl is null-guarded: a null becomes an empty string, and since it has no setter
        // getBaseUrl never returns null, while every other field keeps a null exactly as given.
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        this.baseHtmlUrl = baseHtmlUrl;
        this.shareTemplateUrl = shareTemplateUrl;
        this.siteChannelId = siteChannelId;
        this.emojiChannelId = emojiChannelId;
        this.actChannelId = actChannelId;
        this.homeChannelId = homeChannelId;
        this.adSecret = adSecret;
        this.targetId = targetId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseHtmlUrl() {
        return baseHtmlUrl;
    }

    public String getShareTemplateUrl() {
        return shareTemplateUrl;
    }

    public String getSiteChannelId() {
        return siteChannelId;
    }

    public String getEmojiChannelId() {
        return emojiChannelId;
    }

    public String getActChannelId() {
        return actChannelId;
    }

    public void setActChannelId(String actChannelId) {
        this.actChannelId = actChannelId;
    }

    public String getHomeChannelId() {
        return homeChannelId;
    }

    public void setHomeChannelId(String homeChannelId) {
        this.homeChannelId = homeChannelId;
    }

    public String getAdSecret() {
        return adSecret;
    }

    public void setAdSecret(String adSecret) {
        this.adSecret = adSecret;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
