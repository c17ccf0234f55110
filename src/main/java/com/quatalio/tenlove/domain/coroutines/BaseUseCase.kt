/*
 * Same as the parameterless base, but execute also receives params of type Q; each run takes a
 * fresh job from newJob, which cancels any earlier run still tied to the old job.
 */
package com.quatalio.tenlove.domain.coroutines

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

abstract class BaseUseCase<Q, W : MutableLiveData<*>>(
    protected open val backgroundContext: CoroutineContext,
    protected open val foregroundContext: CoroutineContext
) {
    private var parentJob: CompletableJob = Job()

    // Cancels the previous job and its children, then starts a fresh one
    protected fun newJob(): Job {
        parentJob.cancelChildren()
        parentJob.cancel()
        parentJob = Job()
        return parentJob
    }

    abstract fun execute(liveData: W, params: Q)
}
