/*
 * Wraps HomeFragment.checkBootsObserver as a one-argument function object, so each
 * Result<CheckBootsResponse> passed to invoke reaches the fragment that was given when this object
 * was built.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The method name and JVM signature passed up must match the fragment method exactly.
 */
internal class CheckBootsObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "checkBootsObserver",
    "checkBootsObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<CheckBootsResponse>) -> Any? {
    override fun invoke(result: Result<CheckBootsResponse>) {
        (receiver as HomeFragment).checkBootsObserver(result)
    }
}
