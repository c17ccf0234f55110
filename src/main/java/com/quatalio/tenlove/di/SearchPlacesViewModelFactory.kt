/*
 * Gives Koin a SearchPlacesViewModel wired to the navigator from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.locationSettings.SearchPlacesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchPlacesViewModelFactory : Function2<Scope, DefinitionParameters, SearchPlacesViewModel> {
    /**
     * The parameters argument is ignored, and only the scope supplies dependencies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SearchPlacesViewModel(
        navigator = scope.get(),
    )
}
