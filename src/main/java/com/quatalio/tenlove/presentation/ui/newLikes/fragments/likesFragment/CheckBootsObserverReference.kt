/*
 * Wraps FragmentLikes.checkBootsObserver as a one-argument function bound to a given owner, so it
 * can be passed wherever a Result callback is expected.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckBootsObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "checkBootsObserver",
        "checkBootsObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<CheckBootsResponse>, Any?> {
    /**
     * The owner must be a FragmentLikes, or this cast throws ClassCastException on the first call.
     */
    public override fun invoke(p1: Result<CheckBootsResponse>) {
        (receiver as FragmentLikes).checkBootsObserver(p1)
    }
}
