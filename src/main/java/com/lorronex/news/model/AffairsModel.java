/*
 * Data holder for one government-affairs entry: its name, content, icon and link, with its row
 * chosen by the item type passed to BaseItemModel.
 */
package com.lorronex.news.model;

import com.lorronex.common.model.BaseItemModel;

/**
 * One entry of a government-affairs section. The item type picks its row: 1001 政策通知,
 * 1002 the column image banner, 1003 在线办事, 1004 留言板.
 */
public class AffairsModel extends BaseItemModel {

    private String name;
    private String content;
    private String iconUrl;
    private String url;

    public AffairsModel(int itemType, String name, String content, String iconUrl, String url) {
        // The item type goes to BaseItemModel; the four strings are stored as given and may be
        // null.
        super(itemType);
        this.name = name;
        this.content = content;
        this.iconUrl = iconUrl;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    /**
     * All four fields stay mutable through their setters after construction.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
