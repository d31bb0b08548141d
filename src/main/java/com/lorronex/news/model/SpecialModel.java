/*
 * Holds a special page's id, title, head image url, introduction and tab columns as plain getter
 * and setter pairs with no logic.
 */
package com.lorronex.news.model;

import java.util.List;

/**
 * A special (专题) page: its head image, title, introduction and the columns shown as tabs.
 */
public class SpecialModel {

    private String id;
    private String title;
    private String headUrl;
    /**
     * 专题简介
     */
    private String context;
    /**
     * Each tab is a full NewsColumnModel with its own id, type and children. The list is null
     * until set, and the getter returns the stored list itself, so changes made through it show
     * here.
     */
    private List<NewsColumnModel> columnModelList;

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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<NewsColumnModel> getColumnModelList() {
        return columnModelList;
    }

    public void setColumnModelList(List<NewsColumnModel> columnModelList) {
        this.columnModelList = columnModelList;
    }
}
