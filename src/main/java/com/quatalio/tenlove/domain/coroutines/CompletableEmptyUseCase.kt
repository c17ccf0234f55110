/*
 * Runs background work that takes no parameters and reports its progress to a LiveData of
 * Completable. execute launches on the foreground context and calls postLoadingCompletable. It
 * then switches to the background context for executeOnBackground. On success it calls
 * postCompleteCompletable, on a cancellation exception postCancelCompletable, and for any other
 * failure postThrowableCompletable with the throwable.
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

abstract class CompletableEmptyUseCase(
    override val backgroundContext: CoroutineContext,
    override val foregroundContext: CoroutineContext
) : BaseUnitUseCase<MutableLiveData<Completable>>(backgroundContext, foregroundContext) {

    override fun execute(liveData: MutableLiveData<Completable>) {
        // newJob cancels the previous run's job, and adding the new job to the context makes the
        // launched coroutine its child, so a later execute call cancels this run.
        CoroutineScope(foregroundContext + newJob()).launch {
            liveData.postLoadingCompletable()
            runCatching {
                withContext(backgroundContext) {
                    executeOnBackground()
                }
            }.onSuccess {
                liveData.postCompleteCompletable()
            }.onFailure { throwable ->
                if (throwable is CancellationException) liveData.postCancelCompletable()
                else liveData.postThrowableCompletable(throwable)
            }
        }
    }

    protected abstract suspend fun executeOnBackground()
}
