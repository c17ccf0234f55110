/*
 * Creates a FebruaryFinalProfileViewModel for a Koin definition and pulls its three constructor
 * arguments from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.februaryFourteen.finalProfile.FebruaryFinalProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FebruaryFinalProfileViewModelFactory :
    Function2<Scope, DefinitionParameters, FebruaryFinalProfileViewModel> {
    /**
     * If any of the three types has no definition in the scope, resolution fails when the model is
     * created.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): FebruaryFinalProfileViewModel =
        FebruaryFinalProfileViewModel(viewModel.get(), viewModel.get(), viewModel.get())
}
