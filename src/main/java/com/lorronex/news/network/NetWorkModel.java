/*
 * Each public method stands for one backend call. It gets a NetworkServiceI proxy from the shared
 * RetrofitClient and returns the RxJava Observable that the proxy builds, leaving subscription and
 * threading to the caller. Many methods only pass their arguments through. Others build query or
 * form maps, read the signed-in user id or the device UUID from ResourcePreloadUtil, or add a
 * channelId map made by getUISChannelID from the environment's channel setting. The upload methods
 * turn a mixed map, or a single File, into multipart parts through the two generateRequest
 * helpers.
 */
package com.lorronex.news.network;

import com.lorronex.common.base.BaseModel;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RetrofitClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetWorkModel extends BaseModel {

    /**
     * Fixed channel value that only the comment count and comment reply queries send. The other
     * calls take their channelId from OperatingEnvironmentUtil instead.
     */
    private static String CHANNELID = "default";

    /**
     * Makes no request and only returns a URL string. concat adds no separator, so the base URL
     * must end with a slash for the relative path to join correctly.
     */
    public String getVerificationCode() {
        return OperatingEnvironmentUtil.getInstance().getBaseUrl().concat("ucs/api/v1/captchas");
    }

    public Observable getNewColumnList() {
        // A new proxy is requested from the RetrofitClient singleton on every call. Every method
        // below repeats this step, so no proxy is held as a field.
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.newColumnList();
    }

    public Observable getChildrenColumnList(String id) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getChildrenColumnList(id);
    }

    public Observable getNewsListByParams(String url, int page) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // A page of 0 picks the overload that sends no page value at all. Any other value,
        // negatives included, is sent as text; for example, page 3 is sent as "3".
        if (page == 0) {
            return apiService.getNewsListByParams(url);
        }
        return apiService.getNewsListByParams(url, String.valueOf(page));
    }

    public Observable getNewsDetailById(String id) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getNewsDetailById(id);
    }

    public Observable getNewsRecommendById(String id, String Url) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getNewsRecommendById(id, Url);
    }

    public Observable getNewsZanById(String id) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getNewsZanById(id);
    }

    public Observable getNewsDisscussById(String id, Map<String, String> param) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getNewsDisscussById(id, param);
    }

    public Observable getHotDisscussById(String id, String param) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // getUISChannelID builds a fresh one-entry map on each call, so requests never share or
        // change one channel map.
        return apiService.getHotDisscussById(id, param, getUISChannelID());
    }

    public Observable getSpecialChildrenBySpecialId(String id) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getSpecialChildrenBySpecialId(id);
    }

    public Observable getTabService(String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getService(userId);
    }

    public Observable getLikeCnt(String params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getLikeCnt(params, getUISChannelID());
    }

    public Observable checkLike(String params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The user id is read from the preload cache when this method runs, not when the
        // Observable is subscribed. A later change of user does not affect an Observable that was
        // already built.
        return apiService.checkLike(params, ResourcePreloadUtil.getPreload().getUserId(), getUISChannelID());
    }

    public Observable likeArticle(String params,Map<String, String> map) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.likeArticle(params, ResourcePreloadUtil.getPreload().getUserId(),map,getUISChannelID());
    }

    public Observable removeLikeArticle(String params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.removeLikeArticle(params, ResourcePreloadUtil.getPreload().getUserId(),getUISChannelID());
    }

    public Observable getToken(String username, String password, String captcha) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Credentials go into a new map under the keys username, password and captcha. Null
        // arguments are put in as they are.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("captcha", captcha);
        return apiService.getToken(map);
    }

    public Observable postLogin(String url, String auth) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.postLogin(url, auth);
    }

    public Observable getUser(String token) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The raw token gets the "Bearer " prefix here. A caller that passes a token that already
        // has the prefix would send "Bearer Bearer …".
        return apiService.getUser("Bearer " + token);
    }

    public Observable checkCollect(String articleId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.checkCollect(articleId, getUISChannelID());
    }

    public Observable collectArticle(Map<String, String> articleMap) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.collectArticle(articleMap, getUISChannelID());
    }

    public Observable getCollectArticleList(Map<String, String> articleMap) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getCollectArticleList(articleMap);
    }

    public Observable deleteCollectArticle(String articleIds) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The whole articleIds string goes under a single key just as it was given. Any joining of
        // several ids is left to the caller.
        Map<String, Object> articleMap = new HashMap<String, Object>();
        articleMap.put("articleIds", articleIds);
        return apiService.deleteCollectArticle(articleMap);
    }

    public Observable getCommentCnt(String objectId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        // Uses the fixed CHANNELID rather than the environment channel. It also asks for the count
        // view, not a list.
        params.put("channelId", CHANNELID);
        params.put("view", "count");
        return apiService.getCommentCnt(objectId, params);
    }

    public Observable getCommentList(String objectId, String type, Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getCommentList(objectId, type, params);
    }

    public Observable getCommentReplyList(String objectId, String commentId, int page, String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("channelId", CHANNELID);
        // With page 0 the page key is left out, so the request carries no page. For example, page
        // 2 adds "page" = "2". The UUID below is read from the preload cache when this method is
        // called.
        if (page != 0) {
            params.put("page", String.valueOf(page));
        }

        // The userId entry is always put; callers pass "" for no user, as a query map takes no null.
        return apiService.getCommentReplyList(objectId, commentId, ResourcePreloadUtil.getPreload().getUUID(), params);
    }

    public Observable registerUser(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.registerUser(params);
    }

    public Observable sendVerificationCode(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.sendVerificationCode(params);
    }

    public Observable sendBanPphoneVerificationCode(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.sendBandPhoneVerificationCode(params);
    }

    public Observable sendVerificationCodeForModifyPwd(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.sendVerificationCodeForModifyPwd(params);
    }

    public Observable sendLoginVerificationCode(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.sendLoginVerificationCode(params);
    }

    public Observable loginByPhoneCode(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.loginByPhoneCode(params);
    }

    public Observable reportList() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.reportList(getUISChannelID());
    }

    public Observable deleteAccount() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.deleteAccount();
    }

    public Observable uploadUserHead(Map<String, Object> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The same map feeds both helpers. String and null values become text parts, File values
        // with a jpeg, png or jpg extension become file parts, and a value of any other type is
        // sent in neither.
        return apiService.uploadUserHead(generateRequestBody(params), generateRequestFile(params));
    }


    /**
     * 将key + string 转换为 RequestBody
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, Object> params) {
        // Turns each entry into a text RequestBody keyed by its map key. Entries that are neither
        // null nor String are skipped, so File values are left to generateRequestFile.
        Map<String, RequestBody> resultMap = new HashMap<String, RequestBody>();
        for (String key : params.keySet()) {
            Object obj = params.get(key);

            // A null value still sends its key, with an empty body, instead of dropping the field.
            if (obj == null) {
                resultMap.put(key, RequestBody.Companion.create("", MediaType.Companion.parse("multipart/form-data")));
                continue;
            }

            if (obj instanceof String) {
                // params.get(key) returns the same value as obj here. Each text body is marked
                // multipart/form-data.
                resultMap.put(key, RequestBody.Companion.create(((String) params.get(key)), MediaType.Companion.parse("multipart/form-data")));
            }
        }

        return resultMap;
    }


    /**
     * 将key + file  转换为  part
     */
    private static List<MultipartBody.Part> generateRequestFile(Map<String, Object> params) {
        // Builds file parts only. The media type depends on the text after the last dot, compared
        // without regard to case. For example, "Head.PNG" splits into ["Head","PNG"] and gets
        // image/png.
        List<MultipartBody.Part> fileList = new ArrayList<>();
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof File) {
                File file = (File) obj;
                String fileName = file.getName();
                String[] names = fileName.split("\\.");

                RequestBody fileBody = null;
                // Guards the index below. A name made only of dots, such as "...", splits into an
                // empty array because split drops trailing empty strings.
                if (names.length > 0) {
                    // A name without a dot, such as "avatar", splits into ["avatar"]. It matches
                    // no branch, so fileBody stays null and the file is quietly left out.
                    if ("jpeg".equalsIgnoreCase(names[names.length - 1])) {
                        fileBody = RequestBody.Companion.create((File) obj, MediaType.Companion.parse("image/jpeg"));
                    } else if ("png".equalsIgnoreCase(names[names.length - 1])) {
                        fileBody = RequestBody.Companion.create((File) obj, MediaType.Companion.parse("image/png"));
                    } else if ("jpg".equalsIgnoreCase(names[names.length - 1])) {
                        fileBody = RequestBody.Companion.create((File) obj, MediaType.Companion.parse("image/jpg"));
                    }
                }

                if (fileBody != null) {
                    // The form field name is the map key, and the filename sent is the file's own
                    // name, extension included.
                    MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), fileBody);
                    fileList.add(part);
                }
            }
        }

        return fileList;
    }


    /**
     * Sends a single part under the fixed field name "file". A null file passes a null part to the
     * service method.
     */
    public Observable uploadUserHead2(File file) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.uploadUserHead2(generateRequestFile(file));
    }

    /**
     * 将 file 转换为 名为 "file" 的 part
     */
    private static MultipartBody.Part generateRequestFile(File file) {
        // Unlike the map variant, this one does not check the extension. Every file is sent typed
        // as multipart/form-data.
        if (file != null) {
            RequestBody fileBody;
            fileBody = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
            return MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }
        return null;
    }


    public Observable saveUserInfo(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.saveUserInfo(params);
    }

    public Observable checkVersionInfo() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.checkVersionInfo();
    }

    public Observable jpCheckVersionInfo() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The identifier is a fixed string in the code, not an argument, so every call sends the
        // same value.
        return apiService.jpCheckVersionInfo("YOUR_APP_ID");
    }

    public Observable modifyPassword(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.modifyPassword(params);
    }

    public Observable getHotActivity(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getHotActivity(params);
    }

    public Observable getUserClass() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getUserClass();
    }

    public Observable postDiscussById(String id, Map<String, String> param) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.postDiscussById(id, param);
    }

    public Observable getHotNews(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getHotNews(params);
    }

    public Observable getQueryNews(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getQueryNews(params);
    }

    public Observable getSubscriptionColumn(Map<String, String> param) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getSubscriptionColumn(param);
    }

    public Observable getAdPage(Map<String, String> param) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getAdPage(param);
    }

    public Observable addEvent(String type, Map<String, String> eventData) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.addEvent(type, eventData);
    }

    public Observable sendComment(String objectId, Map<String, String> params, Map<String, String> uisChannelId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Uses the channel map that the caller passes in, without changes.
        return apiService.sendComment(objectId, params, uisChannelId);
    }

    public Observable sendArticleReplyComment(String objectId, String commentId, Map<String, String> params, Map<String, String> uisChannelId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Writes channelId into the caller's own map before sending it. That map must therefore be
        // mutable, or put throws UnsupportedOperationException, and the caller sees the changed
        // entry afterwards.
        setUISChannelId(uisChannelId);
        return apiService.sendArticleReplyComment(objectId, commentId, params, uisChannelId);
    }

    public Observable submitCommentLikes(String objectId, String commentId, Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Like the other comment-like calls, this gets its channel map from getUISChannelID and
        // not from the caller.
        return apiService.submitCommentLikes(objectId, commentId, params,getUISChannelID());
    }

    public Observable removeCommentLikes(String objectId, String commentId, Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.removeCommentLikes(objectId, commentId, params,getUISChannelID());
    }

    public Observable createTipOff(String itemId, String itemTitle, String content, String userId, String nickname) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        // type and platform are fixed strings. channel comes from the environment, and all other
        // fields come from the arguments, with nulls put in as they are.
        params.put("type", "0");//举报类型
        params.put("itemId", itemId);//举报对象id
        params.put("itemTitle", itemTitle);//举报对象标题
        params.put("channel", OperatingEnvironmentUtil.getInstance().getEmojiChannelId());//频道
        params.put("content", content);//举报内容
        params.put("userId", userId);//用户id
        params.put("nickname", nickname);//昵称
        params.put("platform", "1");//平台
        return apiService.createTipOff(params,getUISChannelID());
    }

    public Observable loginBind(Map<String, String> params, String platform, String accessToken) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The service method takes the platform first and the params second, which is the reverse
        // of this wrapper's order.
        return apiService.loginBind(platform, params, accessToken);
    }

    public Observable bandByPhoneCode(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.bandByPhoneCode(params);
    }

    public Observable getEmotionPageInit() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getEmotionPageInit(getUISChannelID());
    }

    public Observable getEmotionPageById(String articleId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getEmotionPageById(articleId,getUISChannelID());
    }

    public Observable feedback(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.feedback(params);
    }

    /**
     * Builds a one-entry map through setUISChannelId, so this path and the caller-map path in
     * sendArticleReplyComment write the same key. The environment is read on every call, so a
     * change of channel applies to the next request built.
     */
    private Map<String, String> getUISChannelID() //uis 渠道参数
    {
        HashMap<String, String> uisChannelId = new HashMap<>(1);
        setUISChannelId(uisChannelId);
        return uisChannelId;
    }

    private void setUISChannelId(Map<String, String> params) {
        // put overwrites any channelId already in the map.
        params.put("channelId", OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
    }

    public Observable getSignData(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getSignData(params);
    }

    public Observable checkSign() {
        Map<String, String> params = new HashMap<>();
        // The current time in milliseconds is sent as a decimal string. It is taken when this
        // method runs, so a later subscription still sends that earlier time.
        params.put("checkDate", String.valueOf(System.currentTimeMillis()));
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.checkSign(params);
    }


    public Observable addSign() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.addSign();
    }


    public Observable getInviteCode() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getInviteCode();
    }

    public Observable bingInviteCode(String invitationCode) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        return apiService.bingInviteCode(params);
    }


    public Observable checkInvite() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.checkInvite();
    }

    public Observable getMediaCategory() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMediaCategory();
    }

    public Observable getMediaListByCategory(String category, int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Category lookup and keyword search share one service call. Filters that are not used are
        // filled with the literal "undefined", and the third argument is always 2. Here the
        // keyword slot is "undefined" and category carries the real value.
        return apiService.searchMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), "undefined", 2, "undefined", category, page, size);
    }

    public Observable searchMedia(String keyword, int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // Here the positions are swapped: the keyword carries the real value and the category slot
        // is "undefined".
        return apiService.searchMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), keyword, 2, "undefined", "undefined", page, size);
    }

    public Observable followMedia(String publisherId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        params.put("publisherId", publisherId);
        // The channel id is sent twice, once as a direct argument and once inside the body map,
        // both read from the same environment value.
        params.put("channelId", OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
        return apiService.followMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), params);
    }

    public Observable cancelFollowMedia(String publisherId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.cancelFollowMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), publisherId);
    }

    public Observable getMyFollowMedia(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMyFollowMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), params);
    }

    public Observable getUserFollowsAll() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getUserFollowsAll();
    }

    public Observable getMediaFollowsAll() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMediaFollowsAll(OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
    }

    public Observable getCircleFollowsAll() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getCircleFollowsAll();
    }

    public Observable getUserFansCnt(String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getFansCnt(userId);
    }

    public Observable getUserZanCnt(String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getZanCnt(userId);
    }

    public Observable getMineComment(int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        Map<String, String> params = new HashMap<>();
        // page and size are always sent as given. There is no special case for 0 here, unlike
        // getNewsListByParams and getCommentReplyList.
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return apiService.getMineComment(params);
    }

    public Observable getMyFollow(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMyFollows(params);
    }

    public Observable getMyFans(Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMyFans(params);
    }

    public Observable followUser(String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.followUser(userId);
    }

    public Observable cancelFollowUser(String userId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.cancelFollowUser(userId);
    }

    public Observable getMineIntegral() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMineIntegral();
    }

    public Observable addIntegral(Map<String, String> addIntegral) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.addIntegral(addIntegral);
    }

    public Observable getAllMediaNews(int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // As in getNewsListByParams, page 0 picks the overload that sends no page.
        if (page == 0) {
            return apiService.getMediaRecommend(OperatingEnvironmentUtil.getInstance().getEmojiChannelId());
        }
        return apiService.getMediaRecommend(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), page);
    }

    public Observable getAllMediaNews(String mediaId ,int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // This overload passes mediaId, page and size straight through, including page 0.
        return apiService.getAllMediaNews(mediaId, page,size);
    }

    public Observable getNewsByMedia(String mediaId, int page) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getNewsByMedia(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), mediaId, page);
    }

    public Observable getMediaDetail(String mediaId) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getMediaDetail(OperatingEnvironmentUtil.getInstance().getEmojiChannelId(), mediaId);
    }

    public Observable getIntegralList() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getIntegralList();
    }

    public Observable getWeekSign() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getWeekSign();
    }

    public Observable getChatListById(String id, Map<String, String> params) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getChatListById(id, params);
    }

    public Observable getTradeList() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getTradeList();
    }

    public Observable postUserInfoAfterThirdpartLogin(String channel, String thirdPartId, String token, String nickName, String userLogo) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.postUserInfoAfterThirdpartLogin(channel, thirdPartId, token, nickName, userLogo);
    }

    public Observable getActList(int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The activity lists use the activity channel id, getAppChannel uses the site channel id,
        // and the media, emotion and tip-off calls use the emoji channel id. All three are
        // separate values read from OperatingEnvironmentUtil.
        return apiService.getActList(OperatingEnvironmentUtil.getInstance().getActChannelId(), page, size);
    }

    public Observable getActStatusList(int page, int size) {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        return apiService.getActByStatus(OperatingEnvironmentUtil.getInstance().getActChannelId(), page, size);
    }

    public Observable getAppChannel() {
        NetworkServiceI apiService = RetrofitClient.getInstance().create(NetworkServiceI.class);
        // The site channel id is read at call time, like every other environment value in this
        // class.
        return apiService.getAppChannel(OperatingEnvironmentUtil.getInstance().getSiteChannelId());
    }
}
