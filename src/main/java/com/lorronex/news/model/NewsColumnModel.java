package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * A column (栏目), a media account or a local tab. Serializable because it is passed to fragments
 * under "param"/"model" and returned in the "key" extra of the column manager.
 */
public class NewsColumnModel implements Serializable {

    private String id;
    private String title;
    private String code;
    /**
     * Column type as text, e.g. "1" (飞卡阅读), "2" (媒体), "6" (阅读); local children carry
     * their code here.
     */
    private String type;
    private String parentId;
    private String imageUrl;
    /**
     * Local children carry their adcode here.
     */
    private String description;
    /**
     * "1" or "0".
     */
    private String canBeHide;
    /**
     * "1" or "0".
     */
    private String canBeMove;
    /**
     * "HIDE" for a column that is not shown.
     */
    private String hide;
    /**
     * Server display order, as text.
     */
    private String order;
    /**
     * Order saved on the device; the column lists are sorted by it.
     */
    private int apporder;
    /**
     * 4 双流, 5 地方.
     */
    private int contentShowType;
    /**
     * Children serialize with their parent, so passing a column under "param" carries its whole
     * subtree; each child may have children too.
     */
    private List<NewsColumnModel> children;
    /**
     * 是否已关注（媒体号）
     */
    private boolean follow;
    /**
     * 新栏目标记
     */
    private boolean isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCanBeHide() {
        return canBeHide;
    }

    public void setCanBeHide(String canBeHide) {
        this.canBeHide = canBeHide;
    }

    public String getCanBeMove() {
        return canBeMove;
    }

    public void setCanBeMove(String canBeMove) {
        this.canBeMove = canBeMove;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getApporder() {
        return apporder;
    }

    public void setApporder(int apporder) {
        this.apporder = apporder;
    }

    public int getContentShowType() {
        return contentShowType;
    }

    public void setContentShowType(int contentShowType) {
        this.contentShowType = contentShowType;
    }

    public List<NewsColumnModel> getChildren() {
        return children;
    }

    public void setChildren(List<NewsColumnModel> children) {
        this.children = children;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
