/*
 * Plain serializable holder for one ad, with one getter and one setter per field and no checks on
 * any value. Every setter stores its argument unchanged, except setSkipTime, which turns a missing
 * value into zero. Any field that is never set keeps the Java default: null for the strings and
 * the type, and 0 for the ints.
 */
package com.lorronex.ad.model;

import com.lorronex.ad.ADConstant;

import java.io.Serializable;

/**
 * One advertisement ready to show: where its material is (a downloaded file or a published url),
 * what a click opens, how long it stays (skipTime, seconds) and, for list ads, the list slot.
 */
public class AdModel implements Serializable {
    private String id;
    private String webAdSpaceId;
    private String title;
    private String filePath;
    private String url;
    private String openUrl;
    /**
     * Null until setType is called; nothing here gives it a default kind.
     */
    private ADConstant.AdType type;
    private int skipTime;
    /**
     * width, height and listNum are plain ints that read 0 until set, and no range is enforced on
     * them.
     */
    private int width;
    private int height;
    private int listNum;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getWebAdSpaceId() { return webAdSpaceId; }

    public void setWebAdSpaceId(String webAdSpaceId) { this.webAdSpaceId = webAdSpaceId; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getOpenUrl() { return openUrl; }

    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }

    public ADConstant.AdType getType() { return type; }

    public void setType(ADConstant.AdType type) { this.type = type; }

    public int getSkipTime() { return skipTime; }

    /**
     * Takes a boxed Integer so a caller can pass a value that may be null; for example
     * setSkipTime(null) makes getSkipTime() return 0, whereas assigning null straight to the int
     * field would throw a NullPointerException on unboxing.
     */
    public void setSkipTime(Integer skipTime) { this.skipTime = skipTime == null ? 0 : skipTime; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getListNum() { return listNum; }

    public void setListNum(int listNum) { this.listNum = listNum; }
}
