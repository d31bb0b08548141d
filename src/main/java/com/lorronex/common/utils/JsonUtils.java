/*
 * Converts between JSON and objects with a new Gson on each call. A parse failure instead parses a
 * fixed error-shaped JSON into the same class, and a null object serialises to an empty string.
 */
package com.lorronex.common.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T gsonToObject(String json, Class cls) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = (T) gson.fromJson(json, cls);

        } catch (Exception e) {
            t = (T) gson.fromJson("{'isSuccess':'false','code':'-1024','message':'数据迷路了'}", cls);
        }

        return t;
    }

    public static String objectToJson(Object obj) {
        if (obj == null) {
            return "";
        }
        Gson gson = new Gson();
        String request = gson.toJson(obj);
        return request;
    }
}
