/*
 * Builds a RegisterStep7Model for Koin, getting the navigator from the scope as its sole
 * dependency and ignoring the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step7.RegisterStep7Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep7ModelFactory : (Scope, DefinitionParameters) -> RegisterStep7Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep7Model =
        RegisterStep7Model(
            navigator = scope.get()
        )
}
