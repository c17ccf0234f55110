/*
 * Wraps sendRoseObserver of a HomeFragment as a function of Result<Int> and forwards each result
 * unchanged.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendRoseObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "sendRoseObserver",
    "sendRoseObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<Int>) -> Any? {
    /**
     * Whatever Int the Result carries is handled by the fragment, not here.
     */
    override fun invoke(result: Result<Int>) {
        (receiver as HomeFragment).sendRoseObserver(result)
    }
}
