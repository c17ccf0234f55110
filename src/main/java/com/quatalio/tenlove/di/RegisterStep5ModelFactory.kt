/*
 * Builds a RegisterStep5Model for Koin, taking its one dependency, the navigator, from the scope
 * and ignoring the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step5.RegisterStep5Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep5ModelFactory : (Scope, DefinitionParameters) -> RegisterStep5Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep5Model =
        RegisterStep5Model(
            navigator = scope.get()
        )
}
