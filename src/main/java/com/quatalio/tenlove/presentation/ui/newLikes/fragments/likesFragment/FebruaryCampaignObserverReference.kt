/*
 * Lets FragmentLikes.februaryCampaignObserver be passed around as a Function1 tied to a single
 * fragment instance.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1, the bound owner, the method name and its JVM descriptor describe the referenced method
 * to the reflection base class.
 */
private class FebruaryCampaignObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "februaryCampaignObserver",
        "februaryCampaignObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<FebruaryCampaignResponse>, Any?> {
    /**
     * Each call goes straight to the bound fragment's method with the same Result.
     */
    public override fun invoke(p1: Result<FebruaryCampaignResponse>) {
        (receiver as FragmentLikes).februaryCampaignObserver(p1)
    }
}
