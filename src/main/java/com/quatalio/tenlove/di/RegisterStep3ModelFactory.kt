/*
 * Builds a RegisterStep3Model for Koin, taking just the navigator from the scope and leaving the
 * definition parameters unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step3.RegisterStep3Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep3ModelFactory : (Scope, DefinitionParameters) -> RegisterStep3Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep3Model =
        RegisterStep3Model(
            navigator = scope.get()
        )
}
