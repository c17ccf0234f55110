/*
 * Builds a WalkOverViewModel for Koin with just a navigator, its type inferred by scope.get() from
 * the constructor parameter.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.walkover.WalkOverViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalkOverViewModelDefinition : (Scope, DefinitionParameters) -> WalkOverViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WalkOverViewModel {
        return WalkOverViewModel(
            navigator = scope.get()
        )
    }
}
