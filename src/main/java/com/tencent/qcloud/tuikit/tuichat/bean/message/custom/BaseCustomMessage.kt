package com.tencent.qcloud.tuikit.tuichat.bean.message.custom

/**
 * Envelope of every custom message: businessID is its CustomMessageType code, and data is read
 * back with getData() as the type the bean's TypeToken names.
 */
class BaseCustomMessage<T>(
    val businessID: String? = null,
    private val data: T? = null
) {
    fun getData(): T? = data
}
