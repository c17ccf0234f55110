/*
 * Creates a ForgotPasswordModel for Koin from an interactor and a navigator held in the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPassword.ForgotPasswordModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordModelFactory : Function2<Scope, DefinitionParameters, ForgotPasswordModel> {
    /**
     * Definition parameters go unused, so both dependencies come only from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ForgotPasswordModel(
        forgotPassInteractor = scope.get(),
        navigator = scope.get(),
    )
}
