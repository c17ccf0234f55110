/*
 * Creates a ProfileSetup6Model wired to the Navigator and a SetHistoryInteractor, both resolved
 * from the Koin scope; unlike steps 3 to 5 it gets no UpdateUserInteractor.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup6ModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileSetup6Model> {
    /**
     * params is unused and every call constructs a new model.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileSetup6Model {
        return ProfileSetup6Model(
            navigator = scope.get<Navigator>(),
            setHistoryInteractor = scope.get<SetHistoryInteractor>()
        )
    }
}
