/*
 * Holds route path strings as public static constants, one per screen or module, grouped by
 * feature under inline labels. Each value starts with '/' and has two to five slash-separated
 * segments. Most screen routes end in a segment such as act, aty or fgt. The constant names mostly
 * mirror that ending with ACT, ACTIVITY, FGT or FRAGMENT.
 */
package com.lorronex.common.base;

/**
 * These are compile-time constant strings, which Java inlines into the classes that use them.
 * After changing a value, every module that refers to it must be recompiled to pick up the new
 * route.
 */
public class ARouterPath {
    /**
     * AFFAIRS_FGT and TAB_AFFAIRS share the tail "/affairs/fgt" and differ only in their first
     * segment.
     */
    public static final String AFFAIRS_FGT = "/news/affairs/fgt";
    public static final String TAB_AFFAIRS = "/tab/affairs/fgt";
    public static final String WELCOME_ACT = "/welcome/act";
    /**
     * This route has four segments starting with "/jpapp", while the fragment counterpart
     * TAB_USER_SETTING_FRAG is just "/my/setting/fgt".
     */
    public static final String TAB_USER_SETTING_ACT = "/jpapp/my/setting/act";
    //广告界面
    public static final String AD_ACT = "/ad/aty";
    //新闻模块
    public static final String MODEL_NEWS = "/newsModel/news";
    /**
     * The container and flying-card activities both end in "/activity/act" and differ in their
     * first segment.
     */
    public static final String NEWS_ACTIVITY_CONTAINER = "/container/activity/act";
    public static final String NEWS_ACTIVITY_FLYING_CARD = "/flyingcard/activity/act";

    /**
     * The value ends in "aty", as AD_ACT does, not in the "act" its name suggests, so always use
     * the constant instead of building the string from the name.
     */
    public static final String NEWS_TAB_ACT = "/tab/aty";
    public static final String NEWS_SEARCH_ACT = "/news/search/act";
    public static final String NEWS_DETAIL_ACT = "/news/detail/act";
    /**
     * The news list fragment variants below each get a distinct first segment ("/news", "/flying",
     * "/newsDouble", "/affairs", "/card/news", "/special", "/short").
     */
    public static final String NEWS_COLUMN_LIST_FRAGMENT = "/news/list/fgt";
    public static final String NEWS_COLUMN_FLYING_CARD_FRAGMENT = "/flying/card/fgt";
    public static final String NEWS_READ_NEWS_PAPER = "/news/read/fgt";
    public static final String NEWS_COLUMN_DOUBLE_LIST_FRAGMENT = "/newsDouble/list/fgt";
    public static final String AFFAIRS_COLUMN_LIST_FRAGMENT = "/affairs/column/fgt";
    public static final String CARD_NEWS_COLUMN_LIST_FRAGMENT = "/card/news/list/fgt";
    public static final String NEWS_SPECIAL_LIST_FRAGMENT = "/special/list/fgt";
    /**
     * Still a usable route; the annotation only marks it for callers.
     */
    @Deprecated
    public static final String NEWS_SHORT_LIST_FRAGMENT = "/short/list/fgt";
    //单图文
    public static final String DETAIL_PHOTO_FGT = "/photo/detail/fgt";
    //直播
    public static final String DETAIL_LIVE_FGT = "/live/detail/fgt";
    //第三方
    public static final String DETAIL_HREF_FGT = "/href/detail/fgt";
    // h5
    public static final String DETAIL_H5_FGT = "/h5/detail/fgt";
    // h5
    public static final String DETAIL_WEB_VIEW_FGT = "/webview/detail/fgt";
    /**
     * The segment order is reversed here, "/activity/webview", unlike the other activity routes
     * that end in "act".
     */
    public static final String WEBVIEW_ACTIVITY = "/activity/webview";
    // 专题
    public static final String DETAIL_SPECIAL_FRAGMENT = "/special/detail/fgt";
    /**
     * The subject and special detail routes share "/detail/fgt" and differ only in their first
     * segment.
     */
    public static final String DETAIL_SUBJECT_FRAGMENT = "/subject/detail/fgt";
    // 直播
    public static final String LIVE_WEB_FGT = "/live/web/fgt";

    // 广播
    public static final String DETAIL_AUDIO_FGT = "/audio/detail/fgt";
    // 广播推荐列表
    public static final String DETAIL_AUDIO_RECOMMEND_LIST_FGT = "/audio/detail/recommend/list/fgt";
    // 广播节目列表
    public static final String DETAIL_AUDIO_SHOW_LIST_FGT = "/audio/detail/show/list/fgt";
    // 直播 子Fgt
    public static final String DETAIL_LIVE_FGT_CHAT = "/live/detail/chat/fgt";
    /**
     * The live sub-screens extend the "/live/detail/" prefix of DETAIL_LIVE_FGT with one extra
     * segment (chat, about, room).
     */
    public static final String DETAIL_LIVE_FGT_ABOUT = "/live/detail/about/fgt";
    public static final String DETAIL_LIVE_FGT_ROOM = "/live/detail/room/fgt";
    //组图
    public static final String DETAIL_GALLERY_FGT = "/gallery/detail/fgt";
    //当前无法支持 类型
    public static final String DETAIL_NO_SUPPORT_FGT = "/noSupport/detail/fgt";
    //H5 新闻页面..
    public static final String TAB_WEB_VIEW_FGT = "/tabWebview/detail/fgt";
    //视频不带圈子关注的tab
    public static final String TAB_VIDEO_FRAGMENT = "/video/news/fgt";
    /**
     * A module route like MODEL_NEWS: two segments with no screen-type ending.
     */
    public static final String MODEL_COMMUNITY = "/communityModel/community";
    //更新附件模块
    public static final String MODEL_UPDATE_FILE = "/updateFileMoss/news";

    // 设置模块
    public static final String TAB_USER_SETTING_FRAG = "/my/setting/fgt";
    /**
     * Settings-area fragment routes; each has three segments ending in "fgt", and many use
     * "setting" as the middle segment.
     */
    public static final String SETTING_LOGIN_FRAGMENT = "/login/system/fgt"; // 登录 模块
    public static final String SETTING_LOGIN_PHONE_CODE_FRAGMENT = "/phoneCode/logo/fgt"; // 登录 模块
    public static final String SETTING_REGISTER_USER_FRAGMENT = "/register/user/fgt"; // 登录 模块
    public static final String SETTING_MODIFY_PASSWORD_FRAGMENT = "/modify/password/fgt"; // 登录 模块
    public static final String SETTING_PHONE_BING_FRAGMENT = "/phone/bing/fgt"; // 手机绑定 模块
    public static final String SETTING_USER_SECURITY_FRAGMENT = "/user/security/fgt"; // 用户安全 模块
    public static final String SETTING_USER_INFO_FRAGMENT = "/user/info/fgt"; // 昵称修改 模块
    public static final String SETTING_INVITE_CODE_FGT = "/invite/code/detail/fgt"; // 推荐码
    /**
     * The message settings route "/message/setting/fgt" is distinct from COLUMN_MANAGER_FGT
     * "/column/message/fgt", which puts the same words in the other order.
     */
    public static final String SETTING_MESSAGE_MAIN_FRAGMENT = "/message/setting/fgt"; // 消息Fgt
    public static final String SETTING_FEED_BACK_FRAGMENT = "/feedback/setting/fgt"; // 意见反馈 模块
    public static final String SETTING_FONT_SIZE_FRAGMENT = "/fontSize/setting/fgt"; // 字号设置 模块
    public static final String SETTING_ABOUT_FRAGMENT = "/about/we/fgt"; // 关于Fgt 模块
    public static final String SETTING_HISTORY_FRAGMENT = "/history/setting/fgt"; // 历史记录 模块
    public static final String SETTING_FOLLOW_FRAGMENT = "/follow/setting/fgt"; // 关注Fgt 模块
    public static final String SETTING_FOLLOW_USER_LIST_FRAGMENT = "/follow/user/fgt"; // 关注列表Fgt 模块
    public static final String SETTING_SIGN_LIST_FRAGMENT = "/sign/setting/fgt"; // 签到模块
    public static final String SETTING_SERVICE_FRAGMENT = "/serviceMore/setting/fgt"; // 头条问政 模块
    public static final String SETTING_COLLECTION_LIST_FRAGMENT = "/collection/setting/fgt"; // 收藏 模块
    public static final String SETTING_MEDIA_LIST_FRAGMENT = "/media/setting/fgt"; // 视频列表 模块
    //我的界面交易记录
    public static final String MINE_TRADE = "/mine/trade/fgt";
    // 栏目定制
    public static final String COLUMN_MANAGER_FGT = "/column/message/fgt";
    /**
     * TAB_SERVICE has two segments and no screen-type ending, while TAB_SERVICE_FGT ends in "fgt".
     */
    public static final String TAB_SERVICE = "/tab/service";
    public static final String TAB_SERVICE_FGT = "/tabService/column/fgt";

    //评论模块
    public static final String COMMENT_CHILD_FRAGMENT = "/comment/child/fgt"; // 子评论 模块
    /**
     * The comment routes share "/comment/" as their first segment and differ in the middle segment
     * (child, all, mine, list).
     */
    public static final String COMMENT_ALL_FRAGMENT = "/comment/all/fgt"; // 所有评论 模块
    // 我的评论页面
    public static final String SETTING_COMMENT = "/comment/mine/fgt";
    //评论列表Fgt
    public static final String COMMENT_LIST_FGT = "/comment/list/fgt";

    //媒体号列表
    public static final String MEDIA_HOME_FRAGMENT = "/media/home/fgt";
    /**
     * MEDIA_HOME_FRAGMENT and MEDIA_MORE_FRAGMENT share the "/media/" prefix and the "/fgt"
     * ending.
     */
    public static final String MEDIA_MORE_FRAGMENT = "/media/more/fgt";
    //媒体号搜索
    public static final String MEDIA_SEARCH_FRAGMENT = "/medai/search/fgt";
    //全部媒体号列表
    public static final String MEDIA_DETAIL_FRAGMENT = "/media/detail/fgt";
    //地区切换列表
    public static final String CITY_SWITCH_FRAGMENT = "/city/switch/fgt";
    //视频详情
    public static final String DETAIL_VIDEO_FGT = "/video/detail/fgt";
    //短视频（无新闻详情页面）
    public static final String DETAIL_SHOT_VIDEO_FGT = "/shotVideo/detail/fgt";
    //组件详情（无新闻详情页面）
    public static final String DETAIL_COMPO_FGT = "/compo/detail/fgt";
    //本地新闻
    public static final String TAB_LOCAL_NEWS_FRAGMENT = "/local/news/fgt";
    //政务要闻
    public static final String TAB_GOVERNMENT_AFFAIRS_FRAGMENT = "/government/affairs/fgt";
    //收藏Fgt
    public static final String COLLECTION_NEWS_LIST_FRAGMENT = "/collection/news/fgt";
    /**
     * This route shares the "/news" first segment with AFFAIRS_FGT, NEWS_SEARCH_ACT and
     * NEWS_DETAIL_ACT.
     */
    public static final String TAB_COLUMN_FRAGMENT = "/news/column/fgt";
    //工具Fgt
    public static final String DETAIL_TOOLS_FGT = "/tools/detail/fgt";
    /**
     * ABOUT_FGT ("/about/fgt") and SETTING_ABOUT_FRAGMENT ("/about/we/fgt") are two separate
     * routes.
     */
    public static final String ABOUT_FGT = "/about/fgt";

    public static final String REPORT_DETAIL_ACT = "/report/detail/act";
    //搜索页Fgt
    public static final String SEARCH_NEWS_FGT = "/search/news/fgt";
    /**
     * The news and number search routes each come in base, Tab and Result forms that differ only
     * in the first segment, for example "/searchTab/news/fgt".
     */
    public static final String SEARCH_NEWS_TAB_FGT = "/searchTab/news/fgt";
    public static final String SEARCH_NEWS_RESULT_FGT = "/searchResult/news/fgt";
    public static final String SEARCH_NUMBER_FGT = "/searchNumber/number/fgt";
    public static final String SEARCH_NUMBER_TAB_FGT = "/searchNumberTab/number/fgt";
    public static final String SEARCH_NUMBER_RESULT_FGT = "/searchNumberResult/number/fgt";
    /**
     * The value ends in "fgt" even though the name contains ACT.
     */
    public static final String SEARCH_ACT_FGT = "/searchAct/act/fgt";

}
