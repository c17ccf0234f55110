/*
 * Binds isTestUserObserver of one HomeFragment as a function of Result<IsTestResponse> and
 * delegates every invoke to it.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base class stores the method name and descriptor as plain strings, so renaming the method
 * means changing these strings too.
 */
internal class IsTestUserObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "isTestUserObserver",
    "isTestUserObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<IsTestResponse>) -> Any? {
    override fun invoke(result: Result<IsTestResponse>) {
        (receiver as HomeFragment).isTestUserObserver(result)
    }
}
