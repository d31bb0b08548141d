/*
 * Plain serializable record of the user's profile, with a getter and a setter per field and
 * nothing computed. Every scalar field is a String, including values such as the grade, the score
 * and the birthday, so no parsing or format check happens here. The tags are kept as a list of the
 * nested TagModel, which is also Serializable so the whole user can go through Java serialization
 * together.
 */
package com.lorronex.common.base;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user. ResourcePreloadUtil keeps the current one in memory and in the data store
 * (as JSON under "APP_LOGIN_USER_INFO"); sax holds the sex as the server or the page gives it.
 */
public class UserInfoModel implements Serializable {

    /**
     * Reads null until set; no field here is required or checked for empty text.
     */
    private String id;
    private String name;
    private String userName;
    private String nickName;
    private String icon;
    /**
     * Stored exactly as given; this class neither creates nor checks it.
     */
    private String token;
    private String mobile;
    private String email;
    private String address;
    private String sax;
    /**
     * Kept as text in whatever form the caller supplies; no date format is enforced.
     */
    private String birthday;
    private String introduction;
    private String socialPosition;
    /**
     * grade, leveName and scoreNow are strings, so any number they carry stays unparsed; a caller
     * that needs arithmetic must convert, and must handle null or non-numeric text itself.
     */
    private String grade;
    private String leveName;
    private String scoreNow;
    private String reporterID;
    private String myCode;
    /**
     * The qq, wechat and weibo fields come in code and name pairs, each with its own setter, so
     * nothing keeps a pair in step; clearing the code leaves the name as it was.
     */
    private String qqCode;
    private String qqName;
    private String wechatCode;
    private String wechatName;
    private String weiboCode;
    private String weiboName;
    /**
     * Null until set; setTagList does not turn null into an empty list.
     */
    private List<TagModel> tagList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSax() {
        return sax;
    }

    public void setSax(String sax) {
        this.sax = sax;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSocialPosition() {
        return socialPosition;
    }

    public void setSocialPosition(String socialPosition) {
        this.socialPosition = socialPosition;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLeveName() {
        return leveName;
    }

    public void setLeveName(String leveName) {
        this.leveName = leveName;
    }

    public String getScoreNow() {
        return scoreNow;
    }

    public void setScoreNow(String scoreNow) {
        this.scoreNow = scoreNow;
    }

    public String getReporterID() {
        return reporterID;
    }

    public void setReporterID(String reporterID) {
        this.reporterID = reporterID;
    }

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

    public String getQqCode() {
        return qqCode;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getWeiboCode() {
        return weiboCode;
    }

    public void setWeiboCode(String weiboCode) {
        this.weiboCode = weiboCode;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this user object.
     */
    public List<TagModel> getTagList() {
        return tagList;
    }

    /**
     * Keeps the caller's list reference. Java serialization of the user succeeds only if that list
     * instance is itself serializable.
     */
    public void setTagList(List<TagModel> tagList) {
        this.tagList = tagList;
    }

    /**
     * A label the user follows: its id, name and icon url.
     */
    public static class TagModel implements Serializable {
        /**
         * id, name and url are stored as given, with no check for null or empty values.
         */
        private String id;
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
