/*
 * Wraps FragmentLikes.getNewLikesObserver as a bound Function1 whose input is a Result carrying a
 * list of FeedCard.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.model.FeedCard

import kotlin.jvm.internal.FunctionReferenceImpl

private class NewLikesObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "getNewLikesObserver",
        "getNewLikesObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<List<FeedCard>>, Any?> {
    /**
     * Forwards to the owner's method after casting it to FragmentLikes; no filtering or copying
     * happens here.
     */
    public override fun invoke(p1: Result<List<FeedCard>>) {
        (receiver as FragmentLikes).getNewLikesObserver(p1)
    }
}
