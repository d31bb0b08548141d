/*
 * Plain data holder that adds an activity's type, status, button label, cover, schedule, link and
 * participant count to NewsModel; the item type given to the constructor goes unchanged to
 * NewsModel.
 */
package com.lorronex.news.model;

import com.lorronex.news.Constant;

/**
 * An activity row (item type 208) of the activity list, built from NewsActEntity by ActViewModel.
 */
public class ActNewsModel extends NewsModel {

    /**
     * Null until set, as are activityStatus and btnName.
     */
    private Constant.NewsActivityType actType;
    private Constant.ActivityStatus activityStatus;
    private String btnName;
    /**
     * 封面图
     */
    private String bgImg;
    /**
     * Start and end as epoch milliseconds.
     */
    private long startDate;
    /**
     * 0 until set, which as epoch milliseconds is the start of 1970 UTC; startDate behaves the
     * same.
     */
    private long endDate;
    /**
     * End time formatted as "yyyy-MM-dd HH:mm".
     */
    private String finishTime;
    private String publishUrl;
    /**
     * 参与人数
     */
    private int participantCnt;

    /**
     * This is the only constructor, so every instance carries an explicit item type.
     */
    public ActNewsModel(int itemType) {
        super(itemType);
    }

    public Constant.NewsActivityType getActType() {
        return actType;
    }

    public void setActType(Constant.NewsActivityType actType) {
        this.actType = actType;
    }

    public Constant.ActivityStatus getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Constant.ActivityStatus activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * No check ties startDate to endDate; a start after the end is stored as given.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Set independently of endDate; nothing here keeps the two in agreement, so whoever fills the
     * model sets both.
     */
    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public int getParticipantCnt() {
        return participantCnt;
    }

    public void setParticipantCnt(int participantCnt) {
        this.participantCnt = participantCnt;
    }
}
