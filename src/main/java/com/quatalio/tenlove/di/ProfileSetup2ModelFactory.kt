/*
 * Gives Koin a ProfileSetup2Model whose two constructor arguments are resolved from the scope by
 * type.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.profileSetup.step2.ProfileSetup2Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup2ModelFactory : Function2<Scope, DefinitionParameters, ProfileSetup2Model> {
    /**
     * If either argument has no definition, Koin fails when this model is requested.
     */
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): ProfileSetup2Model {
        return ProfileSetup2Model(viewModel.get(), viewModel.get())
    }
}
