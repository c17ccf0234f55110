/*
 * Creates an InstagramModel for Koin and fills its four constructor arguments with instances
 * resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.instagram.InstagramModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstagramModelFactory : Function2<Scope, DefinitionParameters, InstagramModel> {
    /**
     * The argument named viewModel is the Koin scope, not a view model.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): InstagramModel = InstagramModel(viewModel.get(), viewModel.get(), viewModel.get(), viewModel.get())
}
