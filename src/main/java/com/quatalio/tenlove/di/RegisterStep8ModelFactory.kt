/*
 * Builds a RegisterStep8Model for Koin by resolving a navigator, signUpInteractor and
 * setLastUserIdInteractor from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.register.step8.RegisterStep8Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterStep8ModelFactory : (Scope, DefinitionParameters) -> RegisterStep8Model {
    /**
     * The definition parameters are never read, so values given at injection time cannot reach
     * this model.
     */
    override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): RegisterStep8Model =
        RegisterStep8Model(
            navigator = scope.get(),
            signUpInteractor = scope.get(),
            setLastUserIdInteractor = scope.get()
        )
}
