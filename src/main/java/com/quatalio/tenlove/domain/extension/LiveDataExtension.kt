/*
 * Shortcuts that post each state of the Result and Completable wrappers into a MutableLiveData,
 * plus observe helpers that take a plain lambda. postValue hands the value to the main thread, so
 * these can be called from a background coroutine. If several values are posted before the main
 * thread runs, observers may only see the last one.
 */
package com.quatalio.tenlove.domain.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result

fun <T> MutableLiveData<Result<T>>.postLoadingResult() = postValue(Result.OnLoading())

/**
 * getOrThrow rethrows the failure held by a failed kotlin.Result on the caller's thread, so a
 * failure is thrown here rather than posted as OnError.
 */
fun <T> MutableLiveData<Result<T>>.postCompleteResult(result: kotlin.Result<T>) =
    postValue(Result.OnSuccess(result.getOrThrow()))

fun <T> MutableLiveData<Result<T>>.postEmptyResult() = postValue(Result.OnEmpty())

fun <T> MutableLiveData<Result<T>>.postCancelResult() = postValue(Result.OnCancel())

fun <T> MutableLiveData<Result<T>>.postThrowableResult(throwable: Throwable) =
    postValue(Result.OnError(throwable))

fun MutableLiveData<Completable>.postLoadingCompletable() = postValue(Completable.OnLoading)

fun MutableLiveData<Completable>.postCompleteCompletable() = postValue(Completable.OnComplete)

fun MutableLiveData<Completable>.postCancelCompletable() = postValue(Completable.OnCancel)

fun MutableLiveData<Completable>.postThrowableCompletable(throwable: Throwable) =
    postValue(Completable.OnError(throwable))

fun <T, L : LiveData<T>> LifecycleOwner.observe(observable: L, observer: (T) -> Unit) =
    observable.observe(this) { observer(it) }

/**
 * On the JVM the extension above also compiles to observe(LifecycleOwner, LiveData, Function1), so
 * this top-level function needs a different JVM name to avoid a clash.
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
    liveData.observe(owner) { observer(it) }
