/*
 * Builds FragmentTopProfilesModel from a Koin scope with the top-profiles, user-lookup and
 * subscription interactors plus the navigator.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment.FragmentTopProfilesModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FragmentTopProfilesModelDefinition : (Scope, DefinitionParameters) -> FragmentTopProfilesModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FragmentTopProfilesModel {
        // No class is named, so each type is inferred from the constructor's parameter types.
        return FragmentTopProfilesModel(
            getTopProfilesInteractor = scope.get(),
            getUserByIdInteractor = scope.get(),
            getSubscriptionInteractor = scope.get(),
            navigator = scope.get()
        )
    }
}
