/*
 * Builds a MatchScreenViewModel whose only dependency is the Navigator resolved from the given
 * Koin scope; the definition parameters are ignored and each call returns a new instance.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.matchActivity.MatchScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MatchScreenViewModelDefinition : Function2<Scope, DefinitionParameters, MatchScreenViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MatchScreenViewModel {
        return MatchScreenViewModel(
            navigator = scope.get<Navigator>()
        )
    }
}
