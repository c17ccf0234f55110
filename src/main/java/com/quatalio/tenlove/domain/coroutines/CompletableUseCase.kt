/*
 * Runs background work with a parameter of type Q and reports its progress to a LiveData of
 * Completable in the same order as the parameterless variant: loading first, then complete, cancel
 * or the error.
 */
package com.quatalio.tenlove.domain.coroutines

import androidx.lifecycle.MutableLiveData
import com.quatalio.tenlove.domain.extension.postCancelCompletable
import com.quatalio.tenlove.domain.extension.postCompleteCompletable
import com.quatalio.tenlove.domain.extension.postLoadingCompletable
import com.quatalio.tenlove.domain.extension.postThrowableCompletable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CompletableUseCase<Q>(
    override val backgroundContext: CoroutineContext,
    override val foregroundContext: CoroutineContext
) : BaseUseCase<Q, MutableLiveData<Completable>>(backgroundContext, foregroundContext) {

    override fun execute(liveData: MutableLiveData<Completable>, params: Q) {
        // A second execute call replaces parentJob and cancels this coroutine; withContext then
        // throws a cancellation exception, which runCatching catches so that postCancelCompletable
        // runs.
        CoroutineScope(foregroundContext + newJob()).launch {
            liveData.postLoadingCompletable()
            runCatching {
                withContext(backgroundContext) {
                    // params is passed to the subclass unchanged.
                    executeOnBackground(params)
                }
            }.onSuccess {
                liveData.postCompleteCompletable()
            }.onFailure { throwable ->
                if (throwable is CancellationException) liveData.postCancelCompletable()
                else liveData.postThrowableCompletable(throwable)
            }
        }
    }

    protected abstract suspend fun executeOnBackground(params: Q)
}
