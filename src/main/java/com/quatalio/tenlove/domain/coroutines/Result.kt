/*
 * Sealed states for a use case result: a value, an error, loading, cancelled or empty.
 */
package com.quatalio.tenlove.domain.coroutines

sealed class Result<out T> {
    data class OnSuccess<out T>(val value: T) : Result<T>()
    data class OnError<out T>(val throwable: Throwable) : Result<T>()
    class OnLoading<T> : Result<T>()
    class OnCancel<T> : Result<T>()
    class OnEmpty<T> : Result<T>()
}
