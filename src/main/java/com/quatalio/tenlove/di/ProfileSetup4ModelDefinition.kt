/*
 * Supplies profile setup step 4 with the same two dependencies as step 3, the Navigator and
 * UpdateUserInteractor, both looked up in the Koin scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.profileSetup.step4.ProfileSetup4Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup4ModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileSetup4Model> {
    /**
     * Each invoke returns a new ProfileSetup4Model; if either type is unbound in the scope, Koin
     * throws instead.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSetup4Model {
        return ProfileSetup4Model(
            navigator = scope.get<Navigator>(),
            updateUserInteractor = scope.get<UpdateUserInteractor>()
        )
    }
}
