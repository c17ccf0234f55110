/*
 * Builds a RegisterStep6Model for Koin, resolving only the navigator from the scope, while the
 * definition parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step6.RegisterStep6Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep6ModelFactory : (Scope, DefinitionParameters) -> RegisterStep6Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep6Model =
        RegisterStep6Model(
            navigator = scope.get()
        )
}
