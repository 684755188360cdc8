/*
 * Extension helpers that post loading, success and error FetchState values through postValue, so
 * callers may run on a background thread, and read back a success result.
 */
@file:JvmName("FetchStateKt")

package pl.garrofen.feature.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

fun <T> MutableLiveData<FetchState<T>>.notifyProgress() {
    postValue(FetchState.Progress())
}

infix fun <T> MutableLiveData<FetchState<T>>.notifySuccess(result: T) {
    postValue(FetchState.Success(result = result))
}

infix fun <T> MutableLiveData<FetchState<T>>.notifyError(error: Throwable) {
    Timber.e("FetchState Error: $error")
    postValue(FetchState.Error(cause = error))
}

/**
 * Null unless the current value is Success.
 */
fun <T> LiveData<FetchState<T>>.getSuccessResult(): T? =
    (value as? FetchState.Success<T>)?.result
