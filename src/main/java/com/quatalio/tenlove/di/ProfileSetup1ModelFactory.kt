/*
 * Gives Koin a ProfileSetup1Model built from two dependencies resolved from the scope, and ignores
 * any definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileSetup1Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileSetup1ModelFactory : Function2<Scope, DefinitionParameters, ProfileSetup1Model> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): ProfileSetup1Model {
        // The two get() calls may resolve different types, each inferred from its constructor
        // slot.
        return ProfileSetup1Model(viewModel.get(), viewModel.get())
    }
}
