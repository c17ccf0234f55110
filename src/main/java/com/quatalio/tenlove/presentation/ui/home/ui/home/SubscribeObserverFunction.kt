/*
 * Packages subscribeObserver of one HomeFragment as a function taking Result<SubscribeResponse>,
 * and calls go straight to that fragment.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * These strings are not checked against the method, so renaming the method leaves them stale.
 */
internal class SubscribeObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "subscribeObserver",
    "subscribeObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<SubscribeResponse>) -> Any? {
    override fun invoke(result: Result<SubscribeResponse>) {
        (receiver as HomeFragment).subscribeObserver(result)
    }
}
