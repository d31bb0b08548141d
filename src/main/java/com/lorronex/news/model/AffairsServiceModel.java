/*
 * Groups a section title and its more-link flag with the list of AffairsModel entries shown under
 * it.
 */
package com.lorronex.news.model;

import java.util.List;

/**
 * A titled section of the government-affairs tab with its entries.
 */
public class AffairsServiceModel {

    private String title;
    /**
     * Whether the section shows its "more" link.
     */
    private boolean showMore;
    private List<AffairsModel> data;

    /**
     * Leaves title and data null and showMore false.
     */
    public AffairsServiceModel() {
    }

    /**
     * data stays null until setData is called.
     */
    public AffairsServiceModel(String title, boolean showMore) {
        this.title = title;
        this.showMore = showMore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public List<AffairsModel> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so later changes to it show through getData.
     */
    public void setData(List<AffairsModel> data) {
        this.data = data;
    }
}
