/*
 * Function object bound to one HomeFragment that hands each Result<List<FeedCard>> to that
 * fragment's getFeedObserver method.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.model.FeedCard
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FeedObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "getFeedObserver",
    "getFeedObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<List<FeedCard>>) -> Any? {
    /**
     * The cast cannot fail, because the receiver is the fragment given to the constructor.
     */
    override fun invoke(result: Result<List<FeedCard>>) {
        (receiver as HomeFragment).getFeedObserver(result)
    }
}
