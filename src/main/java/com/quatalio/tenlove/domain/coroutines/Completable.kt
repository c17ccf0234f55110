/*
 * States a use case run reports: loading, complete, error with its throwable, or cancelled.
 */
package com.quatalio.tenlove.domain.coroutines

sealed class Completable {
    object OnComplete : Completable()
    data class OnError(val throwable: Throwable) : Completable()
    object OnLoading : Completable()
    object OnCancel : Completable()
}
