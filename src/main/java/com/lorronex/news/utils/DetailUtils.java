package com.lorronex.news.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.ServiceData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opens the app's pages through ARouter: an article's detail page by its type (ActivityNewsDetails
 * picks the fragment), the comment pages, login, web pages (terms, privacy, account cancellation,
 * service entries, ads) and the report page. Container pages go through
 * "/container/activity/act" with the extras "key" (Constant.ActivityType) and "model".
 */
public class DetailUtils {

    public static final String PATH_CONTAINER = "/container/activity/act";
    public static final String PATH_NEWS_DETAIL = "/news/detail/act";
    public static final String PATH_REPORT_DETAIL = "/report/detail/act";

    /** Pages of the backend's site that the settings open, relative to its base URL. */
    public static final String PAGE_TERMS = "h5/terms.html";
    public static final String PAGE_PRIVACY = "h5/privacy.html";
    public static final String PAGE_CANCELLATION = "h5/cancellation.html";

    private DetailUtils() {
    }

    /**
     * The detail page of model; ActivityNewsDetails picks the fragment by model.getType(). The
     * location row (GPS) opens the city switch for its column (the "locals" column and its cities).
     */
    public static void getDetailActivity(NewsModel model) {
        if (model == null) {
            return;
        }
        if (Constant.ArticleType.GPS == model.getType()) {
            showActivity(Constant.ActivityType.CITY_SWITCH, model.getColumEntity());
            return;
        }
        ARouter.getInstance().build(PATH_NEWS_DETAIL)
                .withSerializable(ActivityNewsDetails.PARAM_KEY, model)
                .navigation();
    }

    /** The detail page of model, started for a result with requestCode. */
    public static void getDetailActivity(Activity activity, NewsModel model, int requestCode) {
        if (model == null) {
            return;
        }
        ARouter.getInstance().build(PATH_NEWS_DETAIL)
                .withSerializable(ActivityNewsDetails.PARAM_KEY, model)
                .navigation(activity, requestCode);
    }

    /** A gallery's detail page opened at image position; from names the caller ("detail"...). */
    public static void getGalleryDetailActivity(NewsModel model, String from, int position) {
        if (model == null) {
            return;
        }
        ARouter.getInstance().build(PATH_NEWS_DETAIL)
                .withSerializable(ActivityNewsDetails.PARAM_KEY, model)
                .withString("from", from)
                .withInt("position", position)
                .navigation();
    }

    /** A media account's page. */
    public static void getMediaDetailActivity(NewsColumnModel columnModel) {
        showActivity(Constant.ActivityType.MEDIA_DETAIL_MORE, columnModel);
    }

    /** The short videos among the items, in order, for the short-video pager. */
    public static List<NewsModel> getVideoNewsModel(Iterator<NewsModel> items) {
        List<NewsModel> videos = new ArrayList<>();
        while (items != null && items.hasNext()) {
            NewsModel item = items.next();
            if (item != null && (Constant.ArticleType.SHORT == item.getType() || Constant.ArticleType.VIDEO == item.getType())) {
                videos.add(item);
            }
        }
        return videos;
    }

    public static void showActivity(Constant.ActivityType type) {
        ARouter.getInstance().build(PATH_CONTAINER)
                .withSerializable("key", type)
                .navigation();
    }

    public static void showActivity(Constant.ActivityType type, Serializable model) {
        ARouter.getInstance().build(PATH_CONTAINER)
                .withSerializable("key", type)
                .withSerializable("model", model)
                .navigation();
    }

    public static void showLoginActivity() {
        showActivity(Constant.ActivityType.LOGIN);
    }

    /** All comments of an article. */
    public static void showCommentAll(Serializable article) {
        showActivity(Constant.ActivityType.COMMENT_ALL, article);
    }

    /** The replies to one comment; position is the comment's place in its list. */
    public static void showCommentChild(Serializable comment, int position) {
        ARouter.getInstance().build(PATH_CONTAINER)
                .withSerializable("key", Constant.ActivityType.COMMENT_CHILD)
                .withSerializable("model", comment)
                .withInt("position", position)
                .navigation();
    }

    /** The report (tip-off) page of an article. */
    public static void showReportActivity(NewsModel model) {
        ARouter.getInstance().build(PATH_REPORT_DETAIL)
                .withSerializable(ActivityNewsDetails.PARAM_KEY, model)
                .navigation();
    }

    /** Opens url in the app's web page; nothing happens for an empty url. */
    public static void showWebPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NewsModel model = new NewsModel(0);
        model.setUrl(url);
        model.setTitle(title);
        showActivity(Constant.ActivityType.WEB_VIEW, model);
    }

    /** An advertisement's target page. */
    public static void showAD(String openUrl) {
        showWebPage(openUrl, "");
    }

    /** The terms of service. */
    public static void showServer() {
        showWebPage(siteUrl(PAGE_TERMS), "用户协议");
    }

    /** A service entry's page. */
    public static void showServer(ServiceData service) {
        if (service == null) {
            return;
        }
        showWebPage(service.getUrl(), service.getName());
    }

    /** The privacy policy. */
    public static void showPrivacy() {
        showWebPage(siteUrl(PAGE_PRIVACY), "隐私政策");
    }

    /** The account cancellation page. */
    public static void showCancellation() {
        showWebPage(siteUrl(PAGE_CANCELLATION), "注销账号");
    }

    private static String siteUrl(String page) {
        String base = ResourcePreloadUtil.getPreload().getBaseUrl();
        if (base == null) {
            base = "";
        }
        return base.endsWith("/") ? base + page : base + "/" + page;
    }
}
