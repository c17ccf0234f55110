/*
 * Turns HomeFragment.getUserByIdObserver into a callable object that holds the fragment, so each
 * Result<User> passed to invoke reaches that fragment's method.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.model.User
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetUserByIdObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "getUserByIdObserver",
    "getUserByIdObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<User>) -> Any? {
    /**
     * Keeps a strong reference to the fragment for as long as this object is reachable.
     */
    override fun invoke(result: Result<User>) {
        (receiver as HomeFragment).getUserByIdObserver(result)
    }
}
