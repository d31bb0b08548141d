/*
 * Builds the signed headers that every ad request carries. The secret, app key and site id are
 * shared static fields that initAD can replace. Each getADHeaders call takes the current
 * millisecond time and a random nonce from 0 to 9999. getADSign hashes those values, together with
 * the app key and the request URL, into an MD5 hex string that is sent as the "sign" header.
 */
package com.lorronex.ad.net;

import android.util.Log;

import com.lorronex.ad.utils.MD5Utils;
import com.lorronex.common.utils.ResourcePreloadUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HttpHelper {

    private static final String TAG = HttpHelper.class.getSimpleName();
    public static final String AD_ROUTE = "adpms";
    /**
     * The base URL is read once, when the class is first initialized; a later change in the
     * preload data does not reach this field.
     */
    public static String AD_DOMAIN = ResourcePreloadUtil.getPreload().getBaseUrl();
    public static String AD_SECRET = "YOUR_AD_SECRET";
    public static String AD_KEY = "YOUR_AD_APP_ID";
    public static String AD_SITE_ID = "10000000";



    /**
     * Replaces all three shared credentials; headers built before this call use the placeholder
     * values.
     */
    public static void initAD(String secret,String key, String id){
        AD_SECRET = secret;
        AD_KEY = key;
        AD_SITE_ID = id;
    }

    /**
     *
     * 广告的签名规则
     */
    public static String getADSign(long timeStamp, int nonce){
        // For example, key "k", nonce 42, domain "D" and timestamp 1000 give
        // "{app_id=k,nonce=42,req_url=Dadpms,time_stamp=1000}" followed by the secret.
        String signStr =  "{" +
                "app_id="+ AD_KEY +"," +
                "nonce="+ nonce +"," +
                "req_url="+  AD_DOMAIN + AD_ROUTE +"," +
                "time_stamp="+ timeStamp  +"}" + AD_SECRET;
        String sign = MD5Utils.getMD5Code(signStr);
        Log.d(TAG, "getADSign : " + sign);
        return sign;
    }

    /**
     * 广告请求头
     */
    public static Map<String,String> getADHeaders(){

        long timeStamp = System.currentTimeMillis();
        int nonce = new Random().nextInt(10000);

        Map<String,String> headers = new HashMap<String,String>();
        headers.put("app_id",AD_KEY);
        headers.put("time_stamp", String.valueOf(timeStamp));
        headers.put("nonce",String.valueOf(nonce));
        // The sign is computed from the same timestamp and nonce that are placed in the headers,
        // so the sent values and the hash agree.
        headers.put("sign", getADSign(timeStamp,nonce));

        // This recomputes the sign from the same inputs, so it logs the value already stored in
        // the map.
        Log.d(TAG, "sign :"+ getADSign(timeStamp,nonce));
        return headers;
    }
}
