/*
 * Wraps getMyLikesObserver of a given HomeFragment as a one-argument function over
 * Result<CheckMyLikesResponse>.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.CheckMyLikesResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single Result parameter of the referenced method, and its descriptor
 * declares a void return.
 */
internal class GetMyLikesObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "getMyLikesObserver",
    "getMyLikesObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<CheckMyLikesResponse>) -> Any? {
    override fun invoke(result: Result<CheckMyLikesResponse>) {
        (receiver as HomeFragment).getMyLikesObserver(result)
    }
}
