/*
 * Builds a RegisterStep9Model for Koin, with a navigator and setUserStatusInteractor taken from
 * the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step9.RegisterStep9Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep9ModelFactory : (Scope, DefinitionParameters) -> RegisterStep9Model {
    /**
     * Both types are inferred from the constructor parameters, and the definition parameters are
     * not read.
     */
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep9Model =
        RegisterStep9Model(
            navigator = scope.get(),
            setUserStatusInteractor = scope.get()
        )
}
