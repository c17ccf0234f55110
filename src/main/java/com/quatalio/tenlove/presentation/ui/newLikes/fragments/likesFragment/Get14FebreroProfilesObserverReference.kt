/*
 * Exposes FragmentLikes.get14FebreroProfilesObserver as a one-argument function bound to one
 * owner, taking a Result of Get14FebreroProfilesResponse.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class Get14FebreroProfilesObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "get14FebreroProfilesObserver",
        "get14FebreroProfilesObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<Get14FebreroProfilesResponse>, Any?> {
    /**
     * The receiver is the owner passed to the constructor; if it is not a FragmentLikes, this cast
     * throws before the observer runs.
     */
    public override fun invoke(p1: Result<Get14FebreroProfilesResponse>) {
        (receiver as FragmentLikes).get14FebreroProfilesObserver(p1)
    }
}
