/*
 * Builds a RegisterStep10Model for Koin, resolving its only dependency, the navigator, from the
 * scope and ignoring the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step10.RegisterStep10Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep10ModelFactory : (Scope, DefinitionParameters) -> RegisterStep10Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep10Model =
        RegisterStep10Model(
            navigator = scope.get()
        )
}
