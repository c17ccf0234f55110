/*
 * Supplies Koin with a FebruaryPrincipalViewModel built from one dependency resolved from the
 * scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.februaryFourteen.principal.FebruaryPrincipalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FebruaryPrincipalViewModelFactory :
    Function2<Scope, DefinitionParameters, FebruaryPrincipalViewModel> {
    /**
     * The parameters argument is unused, so values passed through parametersOf never reach the
     * view model.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): FebruaryPrincipalViewModel = FebruaryPrincipalViewModel(viewModel.get())
}
