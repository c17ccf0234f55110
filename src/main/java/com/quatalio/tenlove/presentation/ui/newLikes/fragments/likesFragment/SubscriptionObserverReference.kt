/*
 * Binds FragmentLikes.subscriptionObserver to an owner as a function over a Result of Boolean.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class SubscriptionObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "subscriptionObserver",
        "subscriptionObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<Boolean>, Any?> {
    /**
     * Casts the bound receiver to FragmentLikes and hands over the Result; any other owner type
     * throws ClassCastException.
     */
    public override fun invoke(p1: Result<Boolean>) {
        (receiver as FragmentLikes).subscriptionObserver(p1)
    }
}
