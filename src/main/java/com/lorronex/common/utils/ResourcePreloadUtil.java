package com.lorronex.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * App-wide settings and session values, kept in memory and persisted in the data store
 * (RxDataStoreUtil) under these keys: "token", "APP_LOGIN_USER_INFO" (the user as JSON),
 * "settingFontSize", "isNightMode", "set_is_color_gray", "isFestival" and "device_uuid". Values are
 * read from the store on first use, so the store must be initialised first (BaseApplication does
 * it in onCreate). The location and the emoji urls live in memory only.
 */
public class ResourcePreloadUtil {
    /**
     * These strings are the persisted keys; renaming one loses the value stored under it.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "APP_LOGIN_USER_INFO";
    private static final String KEY_FONT_SIZE = "settingFontSize";
    private static final String KEY_NIGHT_MODE = "isNightMode";
    private static final String KEY_GRAY = "set_is_color_gray";
    private static final String KEY_FESTIVAL = "isFestival";
    private static final String KEY_UUID = "device_uuid";

    /**
     * The single instance (Kotlin reads it as ResourcePreloadUtil.preload).
     */
    public static final ResourcePreloadUtil preload = new ResourcePreloadUtil();

    /**
     * Separates "not read yet" from "read and null", so a logged-out user does not hit the store
     * on every call.
     */
    private boolean userInfoLoaded;
    private UserInfoModel userInfoModel;
    /**
     * Final and never null; callers fill in this one object.
     */
    private final LocationModel locationModel = new LocationModel();
    /**
     * A Float, because null means not yet read from the store.
     */
    private Float fontSize;
    private String uuid;
    /**
     * Like userInfoLoaded: a missing font is looked for only once.
     */
    private boolean typefaceLoaded;
    private Typeface contentTypeface;
    /**
     * Touched only under this object's lock, through put and getKey.
     */
    private final Map<String, String> emojiUrls = new HashMap<>();

    private ResourcePreloadUtil() {
    }

    public static ResourcePreloadUtil getPreload() {
        return preload;
    }

    private static RxDataStoreUtil store() {
        return RxDataStoreUtil.Companion.getRxDataStoreUtil();
    }

    /**
     * The API base URL of the current environment, always ending in "/" ("" while the Application
     * is not there).
     */
    public String getBaseUrl() {
        // Checked first because OperatingEnvironmentUtil throws when the Application is missing.
        if (BaseApplication.getInstance() == null) {
            return "";
        }
        String url = OperatingEnvironmentUtil.getInstance().getBaseUrl();
        // A null or empty base URL gives "", not "/".
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The share page of an activity; the activity id is appended by the caller.
     */
    public String getActivityUrl() {
        String html = OperatingEnvironmentUtil.getInstance().getBaseHtmlUrl();
        // Throws IllegalStateException when the Application or its model is missing; an empty HTML
        // base gives the relative "activity/detail?id=".
        if (html == null) {
            html = "";
        }
        if (!html.isEmpty() && !html.endsWith("/")) {
            html = html + "/";
        }
        return html + "activity/detail?id=";
    }

    /**
     * Stores the login token; null logs out (the key is removed).
     */
    public void setToken(String token) {
        // An empty token is treated like null.
        if (TextUtils.isEmpty(token)) {
            store().delete(KEY_TOKEN);
        } else {
            store().put(KEY_TOKEN, token);
        }
    }

    /**
     * The logged-in user, or null.
     */
    public synchronized UserInfoModel getUserInfoModel() {
        if (!userInfoLoaded) {
            userInfoLoaded = true;
            try {
                // Read once; later changes go through setUserInfoModel, which keeps memory and
                // store in step.
                userInfoModel = store().getObject(KEY_USER_INFO, UserInfoModel.class);
            } catch (RuntimeException e) {
                userInfoModel = null;
            }
        }
        return userInfoModel;
    }

    /**
     * Replaces the logged-in user and stores it; null logs out.
     */
    public synchronized void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
        // Marked loaded, so getUserInfoModel returns this value without reading the store.
        this.userInfoLoaded = true;
        if (userInfoModel == null) {
            store().delete(KEY_USER_INFO);
        } else {
            store().put(KEY_USER_INFO, userInfoModel);
        }
    }

    /**
     * The logged-in user's id, or null.
     */
    public String getUserId() {
        UserInfoModel user = getUserInfoModel();
        return user == null ? null : user.getId();
    }

    /**
     * The current location; never null, filled in by the location page.
     */
    public LocationModel getLocationModel() {
        return locationModel;
    }

    /**
     * Text scale of articles, 1.0 by default.
     */
    public synchronized float getFontSize() {
        if (fontSize == null) {
            // Cached after the first read; only setFontSize refreshes it, so a write to the key
            // elsewhere is not seen by this instance.
            fontSize = store().getFloat(KEY_FONT_SIZE, 1.0f);
        }
        return fontSize;
    }

    public synchronized void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        store().put(KEY_FONT_SIZE, fontSize);
    }

    public boolean isNight() {
        // Read from the store on every call, unlike font size, so a change is seen at once.
        return store().getBoolean(KEY_NIGHT_MODE, false);
    }

    public void setNight(boolean night) {
        store().put(KEY_NIGHT_MODE, night);
    }

    /**
     * Whether the home page is drawn in gray (mourning mode), as the server last said.
     */
    public boolean isGray() {
        return store().getBoolean(KEY_GRAY, false);
    }

    public void setGray(boolean gray) {
        store().put(KEY_GRAY, gray);
    }

    /**
     * Whether the festival skin is on; false until something stores true under "isFestival".
     */
    public boolean isFestival() {
        return store().getBoolean(KEY_FESTIVAL, false);
    }

    /**
     * A random id of this installation, made on first use and stored.
     */
    public synchronized String getUUID() {
        if (uuid == null) {
            uuid = store().getString(KEY_UUID, "");
            // An empty stored value counts as missing and is replaced.
            if (TextUtils.isEmpty(uuid)) {
                // The method is synchronized, so two threads never make two different ids.
                uuid = UUID.randomUUID().toString();
                store().put(KEY_UUID, uuid);
            }
        }
        return uuid;
    }

    /**
     * Remembers the image url of an emoji key.
     */
    public synchronized void put(String key, String url) {
        emojiUrls.put(key, url);
    }

    /**
     * The image url remembered for an emoji key, or null.
     */
    public synchronized String getKey(String key) {
        return emojiUrls.get(key);
    }

    /**
     * The article font shipped as assets/fonts/content.ttf, or null when the app ships none.
     */
    public synchronized Typeface getContentTypeface() {
        if (!typefaceLoaded) {
            typefaceLoaded = true;
            try {
                Context context = Utils.getContext();
                // A missing asset or a null context throws and leaves null; either way the font is
                // tried only once.
                contentTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/content.ttf");
            } catch (RuntimeException e) {
                contentTypeface = null;
            }
        }
        return contentTypeface;
    }

    /**
     * An HTML page for an article body: the css at cssUrl (when given), a line with source and
     * author (when given), then content; in night mode the page is dark.
     */
    public String showContent(String content, String source, String author, String cssUrl) {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">");
        if (!TextUtils.isEmpty(cssUrl)) {
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(cssUrl).append("\">");
        }
        // Keeps wide images within the screen width with their aspect ratio.
        html.append("<style>img{max-width:100%;height:auto;}");
        if (isNight()) {
            // The night colours follow the setting when the page is built; a page already shown
            // does not change.
            html.append("body{background:#1B1B1B;color:#9A9A9A;}");
        }
        html.append("</style></head><body>");
        StringBuilder byline = new StringBuilder();
        if (!TextUtils.isEmpty(source)) {
            // Source and author are escaped as text; content is HTML and goes in unchanged.
            byline.append(TextUtils.htmlEncode(source));
        }
        if (!TextUtils.isEmpty(author)) {
            if (byline.length() > 0) {
                // Two non-breaking spaces separate source and author, and only when both are
                // present.
                byline.append("&nbsp;&nbsp;");
            }
            byline.append(TextUtils.htmlEncode(author));
        }
        if (byline.length() > 0) {
            html.append("<div class=\"source\">").append(byline).append("</div>");
        }
        // Null content gives an empty content div.
        html.append("<div class=\"content\">").append(content == null ? "" : content).append("</div>");
        html.append("</body></html>");
        return html.toString();
    }
}
