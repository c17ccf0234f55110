/*
 * Creates a ProfileSetup5Model from the Navigator and UpdateUserInteractor held in the Koin scope,
 * in the function form of a Koin definition.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.profileSetup.step5.ProfileSetup5Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup5ModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileSetup5Model> {
    /**
     * The definition parameters are ignored, so callers cannot pass values through to this model.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSetup5Model {
        return ProfileSetup5Model(
            navigator = scope.get<Navigator>(),
            updateUserInteractor = scope.get<UpdateUserInteractor>()
        )
    }
}
