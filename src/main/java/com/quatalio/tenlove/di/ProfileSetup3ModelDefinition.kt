/*
 * Builds a ProfileSetup3Model by resolving the Navigator and UpdateUserInteractor from the Koin
 * scope, as a function Koin can use as a definition.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.profileSetup.step3.ProfileSetup3Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup3ModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileSetup3Model> {
    /**
     * params is never read, and each call constructs a new model.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSetup3Model {
        return ProfileSetup3Model(
            navigator = scope.get<Navigator>(),
            updateUserInteractor = scope.get<UpdateUserInteractor>()
        )
    }
}
