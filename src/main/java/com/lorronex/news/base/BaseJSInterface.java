/*
 * JavaScript bridge for an AgentWeb page that exposes the logged-in user to the page. initToken
 * returns the user as JSON. getUserInfo remembers the page's callback name and either answers at
 * once or opens login. The host calls callBackUserInfo after login to push id, name and token back
 * to the page. startLogin keeps repeated requests from opening the login page more than once until
 * that callback resets it.
 */
package com.lorronex.news.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.JsonUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSInterface {
    private AgentWeb agent;
    private Activity context;
    private boolean startLogin;
    /**
     * Name of the page's JavaScript function for user info. It persists across calls, so a request
     * without callBack reuses the last one.
     */
    private String mCallBack;

    public BaseJSInterface(AgentWeb agent,Activity context) {
        this.agent = agent;
        this.context = context;
    }

    public boolean isStartLogin() {
        return startLogin;
    }

    @JavascriptInterface
    public String initToken() {
        UserInfoModel userInfo = ResourcePreloadUtil.getPreload().getUserInfoModel();
        // Returns null to the page when no user is logged in.
        String userInfoStr = null;
        if (userInfo != null) {
            userInfoStr = JsonUtils.objectToJson(userInfo);
        }
        return userInfoStr;
    }

    @JavascriptInterface
    public void closeRegister() {
        if(context!=null){
            context.finish();
        }
    }
    @JavascriptInterface
    public void getUserInfo(String params) {
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject jo = new JSONObject(params);
                if (jo.has("callBack")) {
                    mCallBack = jo.getString("callBack");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            if (!TextUtils.isEmpty(mCallBack)) {
                callBackUserInfo();
            }
        } else {
            // A login page is already open, so further requests only update the callback name.
            if (startLogin) {
                return;
            }
            startLogin = true;
            ARouter.getInstance().build("/container/activity/act").withSerializable("key", Constant.ActivityType.LOGIN)
                    .navigation(context,1);
        }
    }

    public void callBackUserInfo(){
        Log.e("robin", "callBackUserInfo");
        startLogin = false;
        if (context!=null) {
            // JavaScript interface methods are not called on the main thread, so the JavaScript
            // call is posted to the UI thread.
            context.runOnUiThread(() -> {
                if (!TextUtils.isEmpty(mCallBack)) {
                    Map<String, Object> map = new HashMap<>();
                    UserInfoModel userInfoModel = ResourcePreloadUtil.getPreload().getUserInfoModel();
                    // Without a user no callback is made, but startLogin is still reset, so the
                    // next request can open login again.
                    if(userInfoModel!=null){
                        map.put("userId", userInfoModel.getId());
                        map.put("userName", userInfoModel.getUserName());
                        map.put("token", userInfoModel.getToken());
                        agent.getJsAccessEntrace().quickCallJs(mCallBack, new JSONObject(map).toString());
                    }
                }
            });
        }
    }

}
