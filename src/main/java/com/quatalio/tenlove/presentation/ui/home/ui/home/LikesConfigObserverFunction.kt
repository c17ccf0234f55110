/*
 * Exposes HomeFragment.likesConfigObserver as a function value over
 * Result<LikeConfigEntityResponse>, and each invoke calls that method on the stored fragment.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.LikeConfigEntityResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LikesConfigObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "likesConfigObserver",
    "likesConfigObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<LikeConfigEntityResponse>) -> Any? {
    /**
     * This override returns Unit, which satisfies the declared Any? result, so callers get no
     * value back from the fragment.
     */
    override fun invoke(result: Result<LikeConfigEntityResponse>) {
        (receiver as HomeFragment).likesConfigObserver(result)
    }
}
