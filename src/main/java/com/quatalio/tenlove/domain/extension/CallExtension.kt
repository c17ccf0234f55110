/*
 * Turns Retrofit's callback-based Call into a suspending call. The coroutine waits until enqueue
 * reports an answer, and cancelling the coroutine also cancels the HTTP call.
 */
package com.quatalio.tenlove.domain.extension

import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs the call without blocking; gives the body, or null when the answer has none or is not a
 * success. A failed exchange throws.
 */
suspend fun <T> Call<T>.await(): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // An error status such as 404 resumes with null instead of throwing, so the caller
            // gets the same null as for an empty body.
            continuation.resume(if (response.isSuccessful) response.body() else null)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}
