package com.lorronex.news.model;

/**
 * One page of dynamics or subjects as DynamicsModelFactory builds it.
 *
 * @param <T> the page content, a List of FriendModel or FriendModel.SubjectModel
 */
public class FriendPageModel<T> {

    /**
     * Named list even though T may be any type; NewsPageModel calls the same slot data.
     */
    private T list;
    /**
     * Both stay 0 until set, so an unfilled page reads as 0 of 0.
     */
    private int currentPage;
    private int totalPage;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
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
