/*
 * Callable wrapper that passes each Result<LikeEntityResponse> on to likeObserver of the
 * HomeFragment it was built with.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1 and the single Result argument in the descriptor must agree with invoke's one
 * parameter.
 */
internal class LikeObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "likeObserver",
    "likeObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<LikeEntityResponse>) -> Any? {
    override fun invoke(result: Result<LikeEntityResponse>) {
        (receiver as HomeFragment).likeObserver(result)
    }
}
