/*
 * Groups a named block of stories: an order value, an id, a name, a list of story entities and a
 * display-type value, each stored as set with no checks.
 */
package com.lorronex.news.network.entity;

import java.util.List;

public class NewsBlocksEntity {

    /**
     * 次序值
     */
    private Integer orderTag;


    /**
     * 业务ID
     */

    private String uuid;

    /**
     * 版面名称
     */

    private String name;

    /**
     * 版面故事
     */

    private List<NewsStoryEntity> storyList;

    /**
     * 内容形式
     */
    private Integer contentShowType;

    /**
     * This is a boxed Integer, so it returns null when never set, and assigning that to an int
     * throws NullPointerException; check it before unboxing, and the same holds for
     * getContentShowType.
     */
    public Integer getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(Integer orderTag) {
        this.orderTag = orderTag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NewsStoryEntity> getStoryList() {
        return storyList;
    }

    public void setStoryList(List<NewsStoryEntity> storyList) {
        this.storyList = storyList;
    }

    public Integer getContentShowType() {
        return contentShowType;
    }

    public void setContentShowType(Integer contentShowType) {
        this.contentShowType = contentShowType;
    }
}
