/*
 * Constructs a LoginViewModelStep2 for Koin from a login interactor, a last-user-id setter and a
 * navigator, all resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.login.login2.LoginViewModelStep2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelStep2Factory : Function2<Scope, DefinitionParameters, LoginViewModelStep2> {
    /**
     * Each get() call takes its type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginViewModelStep2(
        loginInteractor = scope.get(),
        setLastUserIdInteractor = scope.get(),
        navigator = scope.get(),
    )
}
