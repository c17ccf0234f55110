/*
 * Turns FragmentLikes.likeObserver into a Function1 over a Result of LikeEntityResponse, bound to
 * one fragment.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class LikeObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "likeObserver",
        "likeObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<LikeEntityResponse>, Any?> {
    /**
     * The bound owner is cast back to FragmentLikes, and the Result is handed over unchanged; any
     * other owner type throws.
     */
    public override fun invoke(p1: Result<LikeEntityResponse>) {
        (receiver as FragmentLikes).likeObserver(p1)
    }
}
