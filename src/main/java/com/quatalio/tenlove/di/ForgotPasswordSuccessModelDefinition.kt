/*
 * Supplies Koin with a ForgotPasswordSuccessModel whose single dependency is the Navigator, looked
 * up in the given scope by its class.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordSuccess.ForgotPasswordSuccessModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordSuccessModelDefinition : (Scope, DefinitionParameters) -> ForgotPasswordSuccessModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordSuccessModel {
        return ForgotPasswordSuccessModel(scope.get(Navigator::class))
    }
}
