/*
 * Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: only the
 * members the app calls.
 */
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs block off the main thread in the view model's scope; back on the main thread, a succeeding
 * envelope's data goes to success, and a failing envelope or a failed call to error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = viewModelScope.launch {
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Exception) {
        error(AppException(-1, e.message ?: e.toString(), e))
        return@launch
    }
    if (response.isSucces()) {
        success(response.getResponseData())
    } else {
        error(AppException(response.getResponseCode(), response.getResponseMsg()))
    }
}
