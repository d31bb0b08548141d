package com.lorronex.news.model;

/**
 * One selectable source (线路) of a live stream; exactly one is selected at a time.
 */
public class LiveSourceModel {

    private String title;
    private String url;
    /**
     * setSelect changes only this entry. Keeping exactly one selected means clearing the others
     * first.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
