package com.lorronex.coremodel.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava3.RxDataStore

import com.lorronex.coremodel.db.DBHelper

import io.reactivex.rxjava3.core.Single

class RxDataStoreUtil private constructor() {

    companion object {
        val rxDataStoreUtil = RxDataStoreUtil()
    }

    /**
     * 实例化此对象，用于存储数据
     */
    private var dataStore: RxDataStore<Preferences>? = null

    /**
     * 读取String
     * @param   key          key
     * @param   defaultValue 默认值
     * @return  存储的值
     */
    @JvmOverloads
    fun getString(key: String?, defaultValue: String? = ""): String {
        // A null default becomes "", so this never returns null.
        val default = defaultValue ?: ""
        // A null key throws here, before the store is touched.
        val spKey = stringPreferencesKey(key!!)
        // blockingFirst blocks the calling thread until DataStore emits its current preferences. A
        // missing key gives the default.
        return dataStore!!.data().map { prefs -> prefs[spKey] ?: default }.blockingFirst()
    }

    /**
     * 读取Integer
     * @param   key          key
     * @param   defaultValue 默认值
     * @return  存储的值
     */
    @JvmOverloads
    fun getInteger(key: String?, defaultValue: Int = 0): Int {
        val default = defaultValue
        val spKey = intPreferencesKey(key!!)
        return dataStore!!.data().map { prefs -> prefs[spKey] ?: default }.blockingFirst()
    }

    /**
     * 读取Float
     * @param   key          key
     * @param   defaultValue 默认值
     * @return  存储的值
     */
    @JvmOverloads
    fun getFloat(key: String?, defaultValue: Float = 0f): Float {
        val default = defaultValue
        val spKey = floatPreferencesKey(key!!)
        return dataStore!!.data().map { prefs -> prefs[spKey] ?: default }.blockingFirst()
    }

    /**
     * 读取Long
     * @param   key          key
     * @param   defaultValue 默认值
     * @return  存储的值
     */
    @JvmOverloads
    fun getLong(key: String?, defaultValue: Long = 0L): Long {
        val default = defaultValue
        val spKey = longPreferencesKey(key!!)
        return dataStore!!.data().map { prefs -> prefs[spKey] ?: default }.blockingFirst()
    }

    /**
     * 读取Boolean
     * @param   key          key
     * @param   defaultValue 默认值
     * @return  存储的值
     */
    @JvmOverloads
    fun getBoolean(key: String?, defaultValue: Boolean = false): Boolean {
        val default = defaultValue
        val spKey = booleanPreferencesKey(key!!)
        return dataStore!!.data().map { prefs -> prefs[spKey] ?: default }.blockingFirst()
    }

    /**
     * Reads the string entry written by put(key, Any?). The same key is also visible through
     * getString.
     */
    fun <T> getObject(key: String?, className: Class<*>?): T {
        val spKey = stringPreferencesKey(key!!)
        // A missing key yields "". Gson returns null for empty input, so T is then null rather
        // than the fallback object.
        val json = dataStore!!.data().map { prefs -> prefs[spKey] ?: "" }.blockingFirst()
        return JsonUtils.gsonToObject<T>(json, className)
    }

    /**
     * 存储String
     * @param   key          key
     * @param   value        值
     */
    fun put(key: String?, value: String){
        val spKey = stringPreferencesKey(key!!)
        // The Single from updateDataAsync is not subscribed to here, so the caller neither waits
        // for the write nor sees its errors.
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = value
            Single.just(mutablePreferences)
        }
    }

    /**
     * 存储Integer
     * @param   key          key
     * @param   value        值
     */
    fun put(key: String?, value: Int) {
        val spKey = intPreferencesKey(key!!)
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = value
            Single.just(mutablePreferences)
        }
    }

    /**
     * 存储Long
     * @param   key          key
     * @param   value        值
     */
    fun put(key: String?, value: Long) {
        val spKey = longPreferencesKey(key!!)
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = value
            Single.just(mutablePreferences)
        }
    }

    /**
     * 存储Float
     * @param   key          key
     * @param   value        值
     */
    fun put(key: String?, value: Float) {
        val spKey = floatPreferencesKey(key!!)
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = value
            Single.just(mutablePreferences)
        }
    }

    /**
     * 存储Boolean
     * @param   key          key
     * @param   value        值
     */
    fun put(key: String?, value: Boolean) {
        val spKey = booleanPreferencesKey(key!!)
        // Waits for the write, so that a read right after it sees the new value (the night mode
        // switch stores the mode, then checkNightMode reads it).
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = value
            Single.just(mutablePreferences)
        }.blockingGet()
    }

    // 对象以json字符串形式存储
    fun put(key: String?, value: Any?) {
        // Stored under a string key, so getString and getObject read the same entry. A null value
        // is stored as "".
        val spKey = stringPreferencesKey(key!!)
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences[spKey] = JsonUtils.objectToJson(value)
            Single.just(mutablePreferences)
        }
    }

    /**
     * 删除单个键值对
     * @param key The name of the PreferenceKey to remove.
     */
    fun delete(key: String?) {
        val spKey = stringPreferencesKey(key!!)
        dataStore!!.updateDataAsync { prefs ->
            val mutablePreferences = prefs.toMutablePreferences()
            mutablePreferences.remove(spKey)
            Single.just(mutablePreferences)
        }
    }

    /**
     * 存储的初始化
     */
    fun init(){
        // Reads DBHelper.instance.mContext, so DBHelper.init must run first. Every getter, put and
        // delete dereferences dataStore with !!, so they throw until this runs.
        dataStore = RxPreferenceDataStoreBuilder(DBHelper.instance.mContext, "settings").build()
    }

}
