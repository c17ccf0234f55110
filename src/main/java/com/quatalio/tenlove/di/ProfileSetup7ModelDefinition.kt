/*
 * Creates a ProfileSetup7Model from the SetUserStatusInteractor and Navigator found in the Koin
 * scope, the same status interactor type the home screen view model also receives.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.profileSetup.step7.ProfileSetup7Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup7ModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileSetup7Model> {
    /**
     * Nothing from params reaches the model, and a new instance is built per call.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSetup7Model {
        return ProfileSetup7Model(
            setUserStatusInteractor = scope.get<SetUserStatusInteractor>(),
            navigator = scope.get<Navigator>()
        )
    }
}
