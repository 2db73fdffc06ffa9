package cn.taltelor.mch.customer.modules.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store of the app. Its values live in the app's SharedPreferences; init runs once at
 * start, before the first getInstance.
 */
class KvUtil private constructor(private val preferences: SharedPreferences) {

    fun encode(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun decodeString(key: String): String? = preferences.getString(key, null)

    fun removeKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    companion object {
        private var instance: KvUtil? = null

        fun init(context: Context) {
            instance = KvUtil(context.getSharedPreferences("kv", Context.MODE_PRIVATE))
        }

        fun getInstance(): KvUtil = instance!!
    }
}
