/*
 * Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: only the
 * members the app calls.
 */
package me.hgj.jetpackmvvm.network

/** The envelope of a server answer: whether it succeeded, its data, its code and message. */
abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
