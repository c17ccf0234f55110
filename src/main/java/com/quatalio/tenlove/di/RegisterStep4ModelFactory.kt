/*
 * Builds a RegisterStep4Model for Koin, resolving only the navigator from the scope, with the
 * definition parameters left unread.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step4.RegisterStep4Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep4ModelFactory : (Scope, DefinitionParameters) -> RegisterStep4Model {
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep4Model =
        RegisterStep4Model(
            navigator = scope.get()
        )
}
