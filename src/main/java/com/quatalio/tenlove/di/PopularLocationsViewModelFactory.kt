/*
 * Gives Koin a PopularLocationsViewModel built with the navigator resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.locationSettings.PopularLocationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PopularLocationsViewModelFactory : Function2<Scope, DefinitionParameters, PopularLocationsViewModel> {
    /**
     * The parameters argument goes unused and only fills Koin's two-argument definition type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PopularLocationsViewModel(
        navigator = scope.get(),
    )
}
