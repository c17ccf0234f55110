/*
 * Binds FragmentLikes.checkGameCardsObserver to one owner as a function value that takes a Result
 * of CheckGameCardsResponse.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.data.entity.response.CheckGameCardsResponse
import com.quatalio.tenlove.domain.coroutines.Result

import kotlin.jvm.internal.FunctionReferenceImpl

private class CheckGameCardsObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "checkGameCardsObserver",
        "checkGameCardsObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<CheckGameCardsResponse>, Any?> {
    /**
     * Casts the bound receiver back to FragmentLikes and forwards the result unchanged; any other
     * owner type fails here with ClassCastException.
     */
    public override fun invoke(p1: Result<CheckGameCardsResponse>) {
        (receiver as FragmentLikes).checkGameCardsObserver(p1)
    }
}
