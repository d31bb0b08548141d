/*
 * Holds two lists of NewsMainData.NewsBaseData, article_top and articles, each null until its
 * setter runs; getters return the stored list reference, so caller changes show up here.
 */
package com.lorronex.news.network.entity;

import java.util.List;

public class SubscriptionData {

    private List<NewsMainData.NewsBaseData> article_top;
    private List<NewsMainData.NewsBaseData> articles;

    public List<NewsMainData.NewsBaseData> getArticle_top() {
        return article_top;
    }

    public void setArticle_top(List<NewsMainData.NewsBaseData> article_top) {
        this.article_top = article_top;
    }

    public List<NewsMainData.NewsBaseData> getArticles() {
        return articles;
    }

    public void setArticles(List<NewsMainData.NewsBaseData> articles) {
        this.articles = articles;
    }
}
