package com.lorronex.news.model;

/**
 * One page of converted list data. data stays null when a page brought nothing to show; the page
 * numbers stay 0 until set.
 *
 * @param <T> the page content, usually a List of models
 */
public class NewsPageModel<T> {

    /**
     * Null means the page had nothing to show, so check for null before checking for an empty
     * list.
     */
    private T data;
    /**
     * Both stay 0 until set, so 0 means not set rather than a real page number.
     */
    private int currentPage;
    private int totalPage;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
