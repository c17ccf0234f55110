/*
 * Runs a suspend task with a parameter of type Q on backgroundContext and reports into a
 * MutableLiveData of Result. execute calls postLoadingResult first, then posts one outcome: the
 * completed result, cancellation, empty for null, or the error.
 */
package com.quatalio.tenlove.domain.coroutines

import androidx.lifecycle.MutableLiveData
import com.quatalio.tenlove.domain.extension.postCancelResult
import com.quatalio.tenlove.domain.extension.postCompleteResult
import com.quatalio.tenlove.domain.extension.postEmptyResult
import com.quatalio.tenlove.domain.extension.postLoadingResult
import com.quatalio.tenlove.domain.extension.postThrowableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

abstract class ResultUseCase<Q, T> constructor(
    override val backgroundContext: CoroutineContext,
    override val foregroundContext: CoroutineContext
) : BaseUseCase<Q, MutableLiveData<Result<T>>>(backgroundContext, foregroundContext) {

    override fun execute(liveData: MutableLiveData<Result<T>>, params: Q) {
        // A new scope from foregroundContext plus newJob() is made per call and not stored, so
        // calls run independently.
        CoroutineScope(foregroundContext + newJob()).launch {
            liveData.postLoadingResult()
            val result = runCatching {
                withContext(backgroundContext) {
                    // params is passed through unchanged; a null return fails at !! with
                    // NullPointerException.
                    executeOnBackground(params)!!
                }
            }
            if (result.isSuccess) liveData.postCompleteResult(result)
            // Cancellation of withContext is caught by runCatching and posted as cancel; any NPE
            // from inside the task is treated as empty too.
            result.exceptionOrNull()?.run {
                // A null background result fails with NullPointerException and is posted as empty
                when (this) {
                    is CancellationException -> liveData.postCancelResult()
                    is NullPointerException -> liveData.postEmptyResult()
                    else -> liveData.postThrowableResult(this)
                }
            }
        }
    }

    protected abstract suspend fun executeOnBackground(params: Q): T
}
