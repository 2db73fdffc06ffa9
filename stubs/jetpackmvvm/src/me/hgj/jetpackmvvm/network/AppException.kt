/*
 * Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: only the
 * members the app calls.
 */
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
