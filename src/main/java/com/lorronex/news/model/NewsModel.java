/*
 * Describes one row of a news-style list. The item type code passed to BaseItemModel names the row
 * kind, and the nullable fields carry article data, author, ad, thumbnails, comment data and UI
 * state such as selection. Rows can nest, since listEntity and shortVideoEntity hold further
 * NewsModel objects. Equality and hashing rest only on the item type, id and article type, so two
 * rows with different titles but the same three values are equal.
 */
package com.lorronex.news.model;

import com.lorronex.ad.model.AdModel;
import com.lorronex.common.model.BaseItemModel;
import com.lorronex.news.Constant;

import java.util.List;
import java.util.Objects;

public class NewsModel extends BaseItemModel {


    public static final int WMSJ = 2002;


    /**
     * 列表数据类型
     */
    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE = 1;
    /**
     * Plain list row codes run 1 to 13, then 19 to 24; values 14 to 18 are not assigned in this
     * class.
     */
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK = 2;
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG = 3;
    @Deprecated
    public static final int TYPE_SMALL_ITEM_VIDEO = 4;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE = 5;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE = 6;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE = 7;
    public static final int TYPE_SMALL_ITEM_NEWS_FLASH = 8;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_BIG = 9;
    public static final int TYPE_SMALL_ITEM_HORIZONTAL_PICTURE_SMALL = 10;
    public static final int TYPE_SMALL_ITEM_SHORT_VIDEO = 11;
    public static final int TYPE_AUDIO_LIST_TABLES = 12;
    public static final int TYPE_ACTIVITY_LIST_LIVE_TABLES = 13;
    public static final int TYPE_SPECIAL_ITEM_LIST_4 = 19;
    public static final int TYPE_SPECIAL_ITEM_LIST_BIG_IMAGE = 20;
    /**
     * 地区
     */
    public static final int TYPE_GPS_LOCATION_CITY = 21;
    /**
     * 自媒体
     */
    public static final int MEDIA_STYLE_LIST = 22;
    public static final int MEDIA_STYLE_ITEM = 23;
    /**
     * 用户
     */
    public static final int USER_ITEM = 24;
    /**
     * 栏目头部
     */
    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM1 = 1001;
    /**
     * Column heads use 1001 and 1002, and the other special rows take 1000 and 1003 to 1006. Ads
     * use 998 and 999, apart from the plain row codes.
     */
    public static final int TYPE_SMALL_COLUMN_HEAD_ITEM2 = 1002;
    /**
     * 间隔
     */
    public static final int TYPE_INTERVAL = 1000;
    /**
     * 热点讨论
     */
    public static final int TYPE_HOT_DISCUSS = 1003;
    /**
     * 轮播图
     */
    public static final int TYPE_SMALL_ITEM_BANNER = 1004;
    /**
     * 最新头条
     */
    public static final int TYPE_SMALL_ITEM_NEWS_TOP = 1005;
    /**
     * 滚动预告
     */
    public static final int TYPE_ROLL_PREVIEW = 1006;
    /**
     * 广告
     */
    public static final int TYPE_LIST_AD_ITEM = 999;
    public static final int TYPE_LIST_AD_DETAIL_ITEM = 998;

    /**
     * 可选择的样式
     */
    public static final int TYPE_SMALL_ITEM_LEFT_IMAGE_SELECT = 201;
    /**
     * Each selectable code is its plain code plus 200: TYPE_SMALL_ITEM_LEFT_IMAGE 1 becomes 201,
     * and TYPE_SMALL_ITEM_SQUARE_PICTURE 7 becomes 207. There is no 204, and the deprecated video
     * type 4 has no selectable form.
     */
    public static final int TYPE_SMALL_ITEM_PICTURE_BOOK_SELECT = 202;
    public static final int TYPE_SMALL_ITEM_PICTURE_BIG_SELECT = 203;
    public static final int TYPE_SMALL_ITEM_NO_PICTURE_SELECT = 205;
    public static final int TYPE_SMALL_ITEM_SHORT_PICTURE_SELECT = 206;
    public static final int TYPE_SMALL_ITEM_SQUARE_PICTURE_SELECT = 207;

    /**
     * 多选
     */
    public static final int TYPE_MULTI_ACT = 208;

    /**
     * 骨架屏使用
     */
    public static final int TYPE_SKELETON_ITEM_LEFT_IMAGE = 2001;

    /**
     * Part of equals and hashCode. Changing it after the object is stored in a hash set or used as
     * a map key makes later lookups miss it.
     */
    private String id;

    /**
     * page, index and the int flags below start at 0, and the references at null, until a setter
     * runs; none of them affect equality.
     */
    private int page;
    private int index;
    /**
     * 判断关注状态
     */
    private int isFollow;
    /**
     * 判断收藏状态
     */
    private int isCollect;
    private int countCollect;
    /**
     * 判断是否已经选择
     */
    private boolean isChecked;

    /**
     * 评论数据
     */
    private CommentData commentData;



    /**
     * 新闻列表相关
     */
    private String title;
    private String time;
    private String source;
    /**
     * Also part of equals and hashCode, and compared by reference with ==.
     */
    private Constant.ArticleType type;
    private String iconUrl;
    private String url;
    /**
     * Child rows, letting one item group others.
     */
    private List<NewsModel> listEntity;
    private NewsColumnModel columEntity;
    /**
     * Defaults to true, so a title is shown unless a caller clears it, as the banner sample data
     * does.
     */
    private boolean isShowTitle = true;
    private AuthorModel authorModel;
    private String shareUrl;
    private String description;
    private String posterShare;
    private String publishTime;
    private String channelId;
    private AdModel adModel;
    private boolean original;

    /**
     * 多式样
     */
    private int coverStyle;

    /**
     * 多组图
     */
    private List<NewsImageModel> thumbnails;

    /**
     * 自媒体封面
     */
    private String mediaCoverImage;
    private String mediaUrl;
    private List<NewsModel> shortVideoEntity;
    private String tempParams;//存放一些临时数据


    public String getTempParams() {
        return tempParams;
    }

    public void setTempParams(String tempParams) {
        // Free-form string slot, not part of equality.
        this.tempParams = tempParams;
    }

    public CommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(CommentData commentData) {
        this.commentData = commentData;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Selection is held on the model and is not part of equals, so toggling it keeps the item
        // equal to its earlier state.
        isChecked = checked;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCountCollect() {
        return countCollect;
    }

    public void setCountCollect(int countCollect) {
        this.countCollect = countCollect;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The item type goes to BaseItemModel, and equals and hashCode read it back through
     * getItemType().
     */
    public NewsModel(int itemType) {
        super(itemType);
    }

    /**
     * Same as above, but also attaches the column entity in one step.
     */
    public NewsModel(int itemType, NewsColumnModel columEntity) {
        super(itemType);
        this.columEntity = columEntity;
    }

    public NewsColumnModel getColumEntity() {
        return columEntity;
    }

    public void setColumEntity(NewsColumnModel columEntity) {
        this.columEntity = columEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Constant.ArticleType getType() {
        return type;
    }

    /**
     * Changing type alters equality and the hash code, like setId.
     */
    public void setType(Constant.ArticleType type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public List<NewsModel> getListEntity() {
        return listEntity;
    }

    public void setListEntity(List<NewsModel> listEntity) {
        // Stores the caller's list itself, so later changes to that list show through this item.
        this.listEntity = listEntity;
    }

    public AuthorModel getAuthorModel() {
        return authorModel;
    }

    public void setAuthorModel(AuthorModel authorModel) {
        this.authorModel = authorModel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosterShare() {
        return posterShare;
    }

    public void setPosterShare(String posterShare) {
        this.posterShare = posterShare;
    }


    public List<NewsImageModel> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<NewsImageModel> thumbnails) {
        // Keeps the given list, not a copy; the banner samples give each item its own one-element
        // list.
        this.thumbnails = thumbnails;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }


    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public List<NewsModel> getShortVideoEntity() {
        return shortVideoEntity;
    }

    public void setShortVideoEntity(List<NewsModel> shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaCoverImage() {
        return mediaCoverImage;
    }

    public void setMediaCoverImage(String mediaCoverImage) {
        this.mediaCoverImage = mediaCoverImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // NewsModel even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NewsModel that = (NewsModel) o;
        // Example: two rows with itemType 1, id "42" and the same type are equal whatever their
        // titles. Two rows whose ids are both null also match if the other two values agree.
        return this.getItemType() == that.getItemType() &&
                Objects.equals(id, that.id) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal rows give equal hash codes;
        // a null id or type is allowed.
        return Objects.hash(this.getItemType(), id, type);
    }
}
