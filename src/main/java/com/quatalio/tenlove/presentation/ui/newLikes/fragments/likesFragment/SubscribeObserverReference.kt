/*
 * Exposes FragmentLikes.subscribeObserver as a one-argument function bound to one fragment, taking
 * a Result of SubscribeResponse.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class SubscribeObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "subscribeObserver",
        "subscribeObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<SubscribeResponse>, Any?> {
    /**
     * The constructor owner must be a FragmentLikes; the Result is forwarded without change.
     */
    public override fun invoke(p1: Result<SubscribeResponse>) {
        (receiver as FragmentLikes).subscribeObserver(p1)
    }
}
