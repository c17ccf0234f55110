/*
 * Builds a RegisterStep2Model for Koin from the scope and ignores the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step2.RegisterStep2Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep2ModelFactory : (Scope, DefinitionParameters) -> RegisterStep2Model {
    /**
     * The navigator and checkEmailInteractor are resolved by the types the constructor expects, so
     * both must be registered.
     */
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep2Model =
        RegisterStep2Model(
            navigator = scope.get(),
            checkEmailInteractor = scope.get()
        )
}
