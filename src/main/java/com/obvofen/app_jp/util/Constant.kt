/*
 * Groups app-wide constants into nested objects and enums, so other code can refer to column IDs,
 * type codes, message keys, route paths, web addresses and SDK keys by name. Nearly every member
 * is a const val inside a nested object, so its value is inlined where it is used and no instance
 * is needed. Only toast lives on the Constant instance itself. Several groups reuse the same small
 * integers, so a code means something only together with the group it came from. The enums carry
 * no values beyond their names and declared order.
 */
package com.obvofen.app_jp.util

import android.content.Context
import android.widget.Toast

/**
 * @Description: 常量类
 */
class Constant {

    /**
     * Instance method, so callers need a Constant object; it passes the context straight to
     * Toast.makeText and shows content for the short duration.
     */
    fun toast(context: Context?, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * Column identifiers kept as text; they mix short decimal strings and long hexadecimal
     * strings, so compare them as strings, never as numbers.
     */
    object ColumnId {
        const val HOME = "6497cbc5d5de1a9916a8263b"
        const val LIVE = "12"                  //直播内容ID
        const val TOPIC_LIBRARY = "55"         //话题库ID
        const val ASK = "8f60ac89af974677a5d761bdbe3be41f"                    //市长热线
        const val REQUEST_PROGRAMME = "7f6e236e675b4f298733a0ce05ea6408"      //点办心应
        const val LIVE_SHOW = "4f8a0bbd7d594b89bb2317f9dc09bf23"               //直播秀场
        const val POLICY = "db5e18828e6e40d69258b1c5c7f5127b"                 //政策释疑
    }

    /**
     * Praise target codes: 0 is a comment and 1 an article, the reverse of COMMENT_TYPE below
     * where 0 is an article, so a value must not be carried from one group to the other.
     */
    object PraiseType {
        const val Comment = 0
        const val Article = 1
    }

    object ArticleType {
        const val Article = 0
    }

    /**
     * Comment target codes; ARTICLE here equals ArticleType.Article and SEARCH_TYPE.ARTICLE, but
     * each group is read on its own.
     */
    object COMMENT_TYPE {
        const val ARTICLE = 0         //0：文章
        const val ARTICLE_GROUP = 1   //1：组图
    }

    object SEARCH_TYPE {
        const val ARTICLE = 0         //0：文章搜索
        const val ASK = 1             //1：问政搜索
    }

    /**
     * Picks whether a fragment works as a plain list or as search results; the enum holds no data
     * beyond the entry name.
     */
    enum class FragmentType {
        LIST,//列表类型
        SEARCH //搜索类型
    }

    /**
     * Adapter view types: the header row uses 0 and ordinary rows use 1, so each new row kind
     * needs a value not yet taken.
     */
    object AdapterItemType {
        const val HEADER = 0    //头部itemType
        const val LIST = 1   //普通列表
    }

    /**
     * Message category keys; the text differs from the constant names (privateMessage is
     * fans_info, askMessage is topic), so matching must use the values, not the names.
     */
    object Message {
        const val systemMessage = "system" //系统通知
        const val commentMessage = "comment" //评论
        const val privateMessage = "fans_info" //私信
        const val activityMessage = "activity" //活动
        const val askMessage = "topic"  //有问必答
        const val mallMessage = "mall_send" //积分赠送
        const val feedbackMessage = "feedback" //意见反馈
    }

    /**
     * Declared from smallest to largest; inserting or reordering entries shifts each ordinal and
     * changes what compareTo returns.
     */
    enum class FontSize {
        SMALL, NORMAL, BIG, LARGE, HUGE
    }

    /**
     * City code kept as a string, not a number.
     */
    object CityCode {
        const val shenyang = "210100"
    }

    /**
     * Event tracking settings: a trace ID plus the event type names it uses.
     */
    object MiniCi {
        const val traceId = "YOUR_MINICI_TRACE_ID"

        /**
         * 埋点事件类型，枚举
         */
        object EventType {
            const val View = "view"
        }
    }

    /**
     * Fragment tags; lookup by tag matches the exact text, so a value must stay the same wherever
     * a fragment is added and later found.
     */
    object FragmentTag {
        const val FRAGMENT_NEWS = "NewsFragment"
        const val FRAGMENT_LIVE = "LiveNewsListFragment"
        const val FRAGMENT_OBVOFEN = "ObvoFenFragment"
        const val FRAGMENT_DOITNOW = "DoItNowFragment"
        const val FRAGMENT_SERVICES = "ServicesFragment"
        const val FRAMENT_CIRCLE = "CircleFragment"
    }

    /**
     * App keys, IDs and secrets held as compile-time constants, so any change needs a rebuild;
     * UMENG_CHANNEL is a plain name rather than a key.
     */
    object Key {
        const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"
        const val UMENG_CHANNEL = "obvofen"
        const val WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID"
        const val WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET"
        const val SINA_APP_KEY = "YOUR_SINA_APP_KEY"
        const val SINA_APP_SECRET = "YOUR_SINA_APP_SECRET"
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"
        const val WB_APPID = "YOUR_WB_APPID"
    }

    /**
     * Fixed web page addresses for the broadcast, TV and live pages; their query parameters are
     * part of the string, so changing one means editing the whole value.
     */
    object Server {

        //直播秀场
        const val JP_BROADCAST = "https://web.guangdianyun.tv/radio/424?uin=1332"
        const val JP_TV = "https://web.guangdianyun.tv/tv/1066?uin=1332"
        //直播
        const val JP_LIVE = "https://xcyh5.xinhuaxmt.com/newh5/#/userhome?orgId=143"
    }

    /**
     * Route path strings, each starting with /activity/ followed by one or more segments; each
     * value must stay unique, since two equal paths would name the same route.
     */
    object ARouterPath {

        /**
         * The path keeps the getegory spelling, so callers should use the constant rather than
         * retyping the text.
         */
        const val HOT_GATEGORY_ACTIVITY = "/activity/hot/getegory"
        const val GROUP_ARTICLE_LIST_ACTIVITY = "/activity/group/article/list"
        const val INVITE_ACTIVITY = "/activity/invite"           //几看邀请
        const val ARTICLE_DETAIL_ACTIVITY = "/activity/article/detail" //文章详情界面
        const val MEDIA_DETAIL_ACTIVITY = "/activity/media/detail"  //文章详情界面
        const val SEARCH_ACTIVITY = "/activity/search"   //搜索
        const val NEWS_DETAIL_ACTIVITY = "/activity/news/detail" //新闻详情
        const val ASK_DETAIL_ACTIVITY = "/activity/ask/detail"  //问政详情
        const val SELECT_COLUMN_ACTIVITY = "/activity/select/column"  //栏目选择
        const val MY_COLLECT_ACTIVITY = "/activity/my/collect"  //我的收藏
        const val COMMENT_ACTIVITY = "/activity/comment"  //我要评论
        const val MY_FOLLOW_ACTIVITY = "/activity/myfollow"        //我关注的
        const val MAIN_ACTIVITY = "/activity/main"        //主界面
        const val WEBVIEW_ACTIVITY = "/activity/webview" //WebView页面
        const val LOGIN_ACTIVITY = "/activity/login"       //登录界面
        const val MORE_MEDIA_CATEGORY_ACTIVITY = "/activity/more/media/category" //新闻更多分类
        const val I_WANNA_SAY_ACTIVITY = "/activity/i/wanna/say" //我要评论
        const val ALL_COMMENT_ACTIVITY = "/activity/all/comment" //全部评论
        const val LATEST_PUBLISH_ACTIVITY = "/activity/latest/publish" //最新发布
        const val DO_IT_NOW_POLICY_ACTIVITY = "/activity/doitnowpolicy"  //点办心应政策
        const val PUBLISH_DEMAND_ACTIVITY = "/activity/publish/demand"  //求助
        const val PUBLISH_POST_ACTIVITY = "/activity/publish/post"  //发帖
        const val POST_LIST_ACTIVITY = "/activity/post/list" //圈吧帖子列表
        const val POST_DETAIL_ACTIVITY = "/activity/post/detail" //帖子详情
        const val LIVE_SHOW_ACTIVITY = "/activity/liveshow"  //直播秀场
        const val COMMENT_LIST_ACTIVITY = "/activity/comment/list"  //我的活动-我的报名-评论列表
        const val MY_SUBCRIBE_ACTIVITY = "/activity/my/subcribe"  //我的预约
        const val MESSAGE_ACTIVITY = "/activity/message"         //消息中心
        const val MESSAGE_LIST_ACTIVITY = "/activity/message/list"
        const val SUGGEST_ACTIVITY = "/activity/suggest"            //意见反馈
        const val SUBJECT_LIST_ACTIVITY = "/activity/subject/list"    //话题列表
        const val MY_ACTIVITY_ACTIVITY = "/activity/my/activity"        //我的活动
        const val MORE_TOPIC_ACTIVITY = "/activity/more/topic"            //热门话题更多
        const val GALLERY_ACTIVITY = "/activity/gallery"           //最新看见
        const val DO_IT_NOW_DETAIL = "/activity/doitnow/detail"       //点办心应详情
        const val LIVE_SHOW_DETAIL_ACTIVITY = "/activity/live/show/detail" //直播秀场详情
        const val ALL_POST_COMMENT_ACTIVITY = "/activity/all/post/comment" //朋友圈全部评论
        const val SETTING_ACTIVITY = "/activity/setting"
        const val SUBSCRIBE_ACTIVITY = "/activity/subscribe"  //关注列表
        const val SPLASH_ACTIVITY = "/activity/splash"
        const val OBVOFEN_ACTIVITY = "/activity/obvofen" //晋圃界面
        const val MINE_ACTIVITY = "/activity/mine"      //我的界面
        /**
         * The two jp_ paths use underscores rather than extra slashes, so each forms a single
         * segment after /activity.
         */
        const val JP_COLUMN_DETAIL_ACTIVITY = "/activity/jp_column_detail"      //首页二级频道页block：top
        const val JP_HOT_LIST_ACTIVITY = "/activity/jp_hot_list"          //首页二级频道页block：bottom
        const val SET_PASSWORD_ACTIVITY="/activity/setpassword"
    }

}
