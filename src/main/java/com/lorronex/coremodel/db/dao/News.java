package com.lorronex.coremodel.db.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class News {
    @Id(autoincrement = true)
    private Long id;
    private String storyId;
    private String source;
    private boolean isChecked;
    private String time;
    private String title;
    private int type;
    private String url;
    private String readTime;
    @Generated(hash = 1533879590)
    public News(Long id, String storyId, String source, boolean isChecked, String time, String title, int type, String url, String readTime) {
        this.id = id;
        this.storyId = storyId;
        this.source = source;
        this.isChecked = isChecked;
        this.time = time;
        this.title = title;
        this.type = type;
        this.url = url;
        this.readTime = readTime;
    }
    @Generated(hash = 1579685679)
    public News() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getStoryId() {
        return this.storyId;
    }
    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
    public String getSource() {
        return this.source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public boolean getIsChecked() {
        return this.isChecked;
    }
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    public String getTime() {
        return this.time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getReadTime() {
        return this.readTime;
    }
    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
