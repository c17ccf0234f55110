/*
 * Wraps FragmentLikes.getMyRosesObserver as a bound function over a Result holding a list of Like
 * entries.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class MyRosesObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "getMyRosesObserver",
        "getMyRosesObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<List<Like>>, Any?> {
    /**
     * The list inside the Result reaches the fragment exactly as received; a non-FragmentLikes
     * owner makes this cast throw.
     */
    public override fun invoke(p1: Result<List<Like>>) {
        (receiver as FragmentLikes).getMyRosesObserver(p1)
    }
}
