/*
 * Binds FragmentLikes.getMyCrushesObserver to an owner so it can serve as a callback for a Result
 * of GetMyCrushesResponse.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class MyCrushesObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "getMyCrushesObserver",
        "getMyCrushesObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<GetMyCrushesResponse>, Any?> {
    /**
     * The cast relies on the constructor owner being a FragmentLikes; the Result is passed through
     * untouched.
     */
    public override fun invoke(p1: Result<GetMyCrushesResponse>) {
        (receiver as FragmentLikes).getMyCrushesObserver(p1)
    }
}
