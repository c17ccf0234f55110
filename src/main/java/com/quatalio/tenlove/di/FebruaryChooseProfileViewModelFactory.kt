/*
 * Builds a FebruaryChooseProfileViewModel from four dependencies resolved from the Koin scope, and
 * ignores the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.februaryFourteen.chooseProfile.FebruaryChooseProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FebruaryChooseProfileViewModelFactory :
    Function2<Scope, DefinitionParameters, FebruaryChooseProfileViewModel> {
    /**
     * Each get() takes its type from the constructor parameter it fills, so changing that
     * constructor changes what is looked up here.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): FebruaryChooseProfileViewModel = FebruaryChooseProfileViewModel(
        viewModel.get(),
        viewModel.get(),
        viewModel.get(),
        viewModel.get()
    )
}
