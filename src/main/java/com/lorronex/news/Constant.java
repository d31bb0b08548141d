package com.lorronex.news;

import android.Manifest;

/**
 * Constants of the news module. Every enum is Serializable (as all enums are), so they can travel
 * as Intent/ARouter extras ("key", "type", "console_win").
 */
public class Constant {

    /**
     * The permissions asked for before locating the user.
     */
    public static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * 稿件类型. id is stored in the reading history and read back from scanned codes; storyType and
     * contentType are the server's values ("HREF" with contentType "2" is a special); string is the
     * label shown for the type.
     */
    public enum ArticleType {
        /**
         * This is also the fallback of getTypeById and getTypeByStoryType.
         */
        UNKNOWN(0, null, null, "全部"),
        /**
         * MANUSCRIPT and ALL_ARTICLE share "COMPO". Lookup by story type returns MANUSCRIPT, the
         * first declared, so ALL_ARTICLE is reached only by id.
         */
        MANUSCRIPT(1, "COMPO", null, "文章"),
        /**
         * PICTURE and GALLERY show the same label.
         */
        PICTURE(2, "PHOTO", null, "图集"),
        GALLERY(3, "GALLERY", null, "图集"),
        VIDEO(4, "VIDEO", null, "视频"),
        SHORT(5, null, null, "短视频"),
        LIVE(6, "LIVE", null, "直播"),
        LIVE_VIDEO(7, null, null, "视频直播"),
        AUDIO(8, "AUDIO", null, "音频"),
        LINK(9, "HREF", null, "链接"),
        /**
         * SPECIAL has no story type, only content type "2". It is reached through
         * getTypeByContextType or by id.
         */
        SPECIAL(10, null, "2", "专题"),
        H5(11, "H5", null, "H5"),
        ADVERTISEMENT(12, "ADVERTISEMENT", null, "广告"),
        ACTIVITY(13, null, null, "活动"),
        MULTI_TITLE(14, null, null, "多标题"),
        STYLE_CARD(15, "STYLE_CARD", null, "卡片"),
        SHARE_POSTER(16, null, null, "海报分享"),
        DYNAMIC(17, null, null, "动态"),
        GPS(18, null, null, "定位"),
        MEDIA_NUMBER(19, null, null, "自媒体号"),
        ALL_ARTICLE(20, "COMPO", null, "文章");

        private final int id;
        private final String storyType;
        private final String contentType;
        private final String string;

        ArticleType(int id, String storyType, String contentType, String string) {
            this.id = id;
            this.storyType = storyType;
            this.contentType = contentType;
            this.string = string;
        }

        public int getId() {
            return id;
        }

        public String getStoryType() {
            return storyType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getString() {
            return string;
        }

        /**
         * The type with this id, UNKNOWN when there is none.
         */
        public static ArticleType getTypeById(int id) {
            // Ids run 0 to 20 without repeats, so at most one type matches.
            for (ArticleType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * The first type whose story type equals storyType (ignoring case), UNKNOWN when there is
         * none. "HREF" gives LINK; SPECIAL has no story type of its own.
         */
        public static ArticleType getTypeByStoryType(String storyType) {
            // A type with a null story type never matches, because equalsIgnoreCase(null) is
            // false.
            if (storyType != null) {
                for (ArticleType type : values()) {
                    if (storyType.equalsIgnoreCase(type.storyType)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }

        /**
         * The type for a story type and content type pair, as kept in a favourite: contentType
         * "2" on a link (or without a story type) is SPECIAL, otherwise the story type decides.
         */
        public static ArticleType getTypeByContextType(String storyType, String contentType) {
            ArticleType type = getTypeByStoryType(storyType);
            // A null contentType never matches. ("HREF", "2") gives SPECIAL, (null, "2") gives
            // SPECIAL, ("HREF", null) gives LINK, and ("VIDEO", "2") gives VIDEO.
            if (SPECIAL.contentType.equals(contentType) && (LINK == type || UNKNOWN == type)) {
                return SPECIAL;
            }
            return type;
        }
    }

    /**
     * Display type of a style card (StyleCardEntity.displayType).
     */
    public enum StyleType {
        MEDIA_CARD("MEDIA_CARD"),
        /**
         * Compare with getDisplayType(), not name(). For this value, the two strings differ.
         */
        SIDESLIIP_CARD("SIDESLIP_CARD");

        private final String displayType;

        StyleType(String displayType) {
            this.displayType = displayType;
        }

        public String getDisplayType() {
            return displayType;
        }
    }

    /**
     * 列表封面样式 (NewsStoryEntity.coverStyle).
     */
    public enum CoverStyle {
        /**
         * Each id equals the value's ordinal, from 0 to 5.
         */
        TEXT(0),
        LEFT_IMAGE(1),
        BIG_IMAGE(2),
        THREE_IMAGE(3),
        NARROW_IMAGE(4),
        SPECIAL_HORIZONTAL(5);

        private final int coverStyleId;

        CoverStyle(int coverStyleId) {
            this.coverStyleId = coverStyleId;
        }

        public int getCoverStyleId() {
            return coverStyleId;
        }
    }

    /**
     * 图片比例: "1:1", "2:1", "3:1", "3:2", "4:1", "4:3", "16:9"; I_NULL for any other ratio.
     */
    public enum ImageRatioType {
        /**
         * Each name reads width T height. For example, I_16T9 is 16:9, about 1.78.
         */
        I_NULL,
        I_1T1,
        I_2T1,
        I_3T1,
        I_3T2,
        I_4T1,
        I_4T3,
        I_16T9
    }

    /**
     * 版面展示形式 (NewsBlocksEntity.contentShowType). Only BANNER and TOPPING blocks are shown.
     */
    public enum BlockContentShowType {
        UNKNOWN(0, ""),
        BANNER(1, "轮播图"),
        TOPPING(2, "置顶");

        private final int id;
        private final String typeName;

        BlockContentShowType(int id, String typeName) {
            this.id = id;
            this.typeName = typeName;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * The show type with this id, UNKNOWN for null or an id that is not listed.
         */
        public static BlockContentShowType getBlockContentShowType(Integer id) {
            // The id is unboxed in the comparison, which is why null is checked first.
            if (id != null) {
                for (BlockContentShowType type : values()) {
                    if (type.id == id) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * 积分任务类型; id is the task type the points service knows (IntegralItemEntity.type).
     */
    public enum IntegralType {
        /**
         * The ids skip 4, 6 to 8, and 11. Those ids give null from getIntegralTypeById.
         */
        INTEGRAL_READ_ARTICLE(1),
        INTEGRAL_COMMENT(2),
        INTEGRAL_PRAISE(3),
        INTEGRAL_SHARE(5),
        INTEGRAL_SIGN(9),
        INTEGRAL_COLLECT(10),
        INTEGRAL_SUBSCRIBE(12);

        private final int id;

        IntegralType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * The type with this id, or null when there is none (addIntegral then does nothing).
         */
        public static IntegralType getIntegralTypeById(int id) {
            for (IntegralType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            // Callers must check for null.
            return null;
        }
    }

    /**
     * The page ActivityContainerDetails shows, passed under "key".
     */
    public enum ActivityType {
        LOGIN,
        NEWS_MORE,
        COLUMN_MANAGER,
        MY_SERVICE_MORE,
        WEB_VIEW,
        CITY_SWITCH,
        REGISTER_PHONE,
        PHONE_CODE_LOGIN,
        USER_INFO,
        USER_SECURITY,
        MODIFY_PASSWORD,
        BING_PHONE_NUM,
        SETTING_FONT_SIZE,
        COMMENT_ALL,
        COMMENT_CHILD,
        FEED_BACK,
        ABOUT_US,
        MY_HISTORY,
        MY_COLLECTION,
        MY_FOLLOW,
        MY_MESSAGE,
        MEDIA_MORE,
        USER_SUBSCRIBE,
        MEDIA_SEARCH_DETAIL,
        MEDIA_DETAIL_MORE,
        MY_SIGN,
        MY_CODE,
        MINE_COMMENT,
        MINE_FANS,
        MINE_ACTIVITY,
        MINE_TRADE,
        LIST_AFFAIRS,
        MY_INFO
    }

    /**
     * 活动状态: before the start, running, ended.
     */
    public enum ActivityStatus {
        BEFORE,
        NOW,
        AFTER
    }

    /**
     * 活动类型. title is the type the server sends (compared ignoring case), sName the label.
     */
    public enum NewsActivityType {
        /**
         * KNOW's title is "knowledgeQuiz", which is not its name in lower case.
         */
        SIGN("sign", "签到"),
        VOTE("vote", "投票"),
        ENROLL("enroll", "报名"),
        LOTTERY("lottery", "抽奖"),
        SURVEY("survey", "问卷"),
        KNOW("knowledgeQuiz", "答题");

        private final String title;
        private final String sName;

        NewsActivityType(String title, String sName) {
            this.title = title;
            this.sName = sName;
        }

        public String getTitle() {
            return title;
        }

        public String getsName() {
            return sName;
        }
    }

    /**
     * What a comment answers: the article, or another comment.
     */
    public enum CommType {
        ARTICLE_COMM,
        ARTICLE_REPLY_COMM
    }

    /**
     * Whether a hosted page shows its own title bar, passed under "console_win".
     */
    public enum ConsoleWin {
        SHOW_BAR,
        NO_BAR
    }

    /**
     * Outcome of a request, for the pages' status observers.
     */
    public enum Status {
        SUCCESS,
        FAIL
    }

    /**
     * What the report page reports, passed under "key". No caller names a value yet.
     */
    public enum ReportType {
    }
}
