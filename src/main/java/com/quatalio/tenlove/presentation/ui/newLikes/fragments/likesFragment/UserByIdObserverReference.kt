/*
 * Makes FragmentLikes.getUserByIdObserver usable as a bound one-argument callback for a Result of
 * User.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.model.User

import kotlin.jvm.internal.FunctionReferenceImpl

private class UserByIdObserverReference(owner: Any) :
    FunctionReferenceImpl(
        1, owner, FragmentLikes::class.java, "getUserByIdObserver",
        "getUserByIdObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V", 0
    ),
    Function1<Result<User>, Any?> {
    /**
     * The User Result goes unchanged to the fragment bound at construction; a wrong owner type
     * fails at this cast.
     */
    public override fun invoke(p1: Result<User>) {
        (receiver as FragmentLikes).getUserByIdObserver(p1)
    }
}
