/*
 * Converts between objects and JSON, creating a new Gson for each call. Parsing falls back to a
 * fixed failure object instead of throwing.
 */
package com.lorronex.coremodel.utils

import com.google.gson.Gson

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

object JsonUtils {
    /**
     * json格式转成想要的Object
     *
     * @param jsonStr 格式化的json字符串
     * @param classname 想要的对象类型
     * @return convertedObject
     */
    @JvmStatic
    fun <T> gsonToObject(jsonStr: String?, classname: Class<*>?): T {
        val gson = Gson()
        try {
            return gson.fromJson<T>(jsonStr, classname as Type?)
        } catch (e: Exception) {
            // On any parse exception, the target class is filled from a fixed object with
            // isSuccess false, code -1024 and a message.
            return gson.fromJson<T>("{'isSuccess':'false','code':'-1024','message':'\u6570\u636e\u8ff7\u8def\u4e86'}", classname as Type?)
        }
    }

    /**
     * 对象转成Json格式
     *
     * @param obj
     * @return json格式的字符串
     */
    @JvmStatic
    fun objectToJson(obj: Any?): String {
        if (obj != null) {
            val gson = Gson()
            return gson.toJson(obj)
        }
        // A null object yields an empty string.
        return ""
    }
}
