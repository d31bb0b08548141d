/*
 * Holds one row of the dynamics list, either a dynamic or the hot-activity row, as plain fields
 * behind getter and setter pairs with no logic of their own. The constructor fixes the item type
 * through BaseItemModel; everything else starts empty and is filled by setters. The nested
 * ImageModel, SubjectModel, ActivityModel and UserModel are the same types that
 * DynamicsData.DynamicsItem declares for its media, subjects, author and activity, so one set of
 * classes serves both the network entity and the row.
 */
package com.lorronex.news.model;

import com.lorronex.common.model.BaseItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic (动态) row, or the hot-activity row, as DynamicsModelFactory builds it. Item type 1 is a
 * dynamic and 2 the hot activities. Serializable through BaseItemModel, so every nested model is
 * Serializable too.
 */
public class FriendModel extends BaseItemModel {

    /**
     * DynamicsData.DynamicsItem has fields with the same names; a field added here stays empty
     * unless the code that fills rows also sets it.
     */
    private String uuid;
    private String authorId;
    private String nickname;
    private String username;
    private String publishTime;
    private String content;
    /**
     * content with every subject's display name turned into a link to the subject uuid.
     */
    private String contentHtml;
    /**
     * type and expandData are kept as raw text, and nothing in this class parses them.
     */
    private String type;
    private String expandData;
    /**
     * liked starts false and both counts start at 0 until set; the setters store any int, negative
     * included, with no check against liked.
     */
    private boolean liked;
    private int likeCount;
    private int commentCount;
    /**
     * The three media lists and subjectList are null until set. Each getter returns the stored
     * list itself, so a change made through it shows in this row.
     */
    private List<ImageModel> images;
    private List<ImageModel> audios;
    private List<ImageModel> videos;
    private List<SubjectModel> subjectList;
    /**
     * UserModel carries its own attention flag, separate from this row's attention field; nothing
     * in this class keeps the two equal.
     */
    private UserModel user;
    /**
     * 是否已关注作者
     */
    private boolean attention;
    /**
     * The activity the dynamic belongs to; it is null until set.
     */
    private ActivityModel activity;

    /**
     * There is no constructor without an item type, so each row picks its layout when it is built,
     * and no setter here changes that type.
     */
    public FriendModel(int itemType) {
        super(itemType);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpandData() {
        return expandData;
    }

    public void setExpandData(String expandData) {
        this.expandData = expandData;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
    }

    public List<ImageModel> getAudios() {
        return audios;
    }

    public void setAudios(List<ImageModel> audios) {
        this.audios = audios;
    }

    public List<ImageModel> getVideos() {
        return videos;
    }

    public void setVideos(List<ImageModel> videos) {
        this.videos = videos;
    }

    public List<SubjectModel> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectModel> subjectList) {
        this.subjectList = subjectList;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public ActivityModel getActivity() {
        return activity;
    }

    public void setActivity(ActivityModel activity) {
        this.activity = activity;
    }

    /**
     * A picture or other media file of a dynamic; the hot activities use it for their banners.
     */
    public static class ImageModel implements Serializable {
        /**
         * All three fields are null until set. No field says whether the file is an image, audio
         * or video; only the FriendModel list that holds it tells them apart.
         */
        private String uuid;
        private String filename;
        private String url;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A subject (话题). displayName is the text that appears in a dynamic's content.
     */
    public static class SubjectModel implements Serializable {
        /**
         * contentHtml links a subject to its uuid, and displayName is the text that appears in
         * content; name is kept apart from both.
         */
        private String uuid;
        private String name;
        private String displayName;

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

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }

    /**
     * A default follow entry of DefaultParametersModel. No caller reads its fields yet.
     */
    public static class SubjectParamModel implements Serializable {
    }

    /**
     * The activity a dynamic belongs to.
     */
    public static class ActivityModel implements Serializable {
        /**
         * Both fields are null until set, and nothing here ties id to the dynamic's own uuid.
         */
        private String id;
        private String title;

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
    }

    /**
     * The author of a dynamic, as far as the list needs it.
     */
    public static class UserModel implements Serializable {
        /**
         * 是否已关注
         */
        private boolean attention;

        /**
         * The getter is named getAttention rather than isAttention; the flag starts false until
         * set.
         */
        public boolean getAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }
    }
}
