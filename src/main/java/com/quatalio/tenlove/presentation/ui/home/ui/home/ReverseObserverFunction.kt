/*
 * Delegates each Result<ReverseLikeResponse> to reverseObserver of a bound HomeFragment, packaged
 * as a one-argument function.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.ReverseLikeResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReverseObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "reverseObserver",
    "reverseObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<ReverseLikeResponse>) -> Any? {
    /**
     * The base class holds the receiver untyped, hence the cast back to HomeFragment.
     */
    override fun invoke(result: Result<ReverseLikeResponse>) {
        (receiver as HomeFragment).reverseObserver(result)
    }
}
