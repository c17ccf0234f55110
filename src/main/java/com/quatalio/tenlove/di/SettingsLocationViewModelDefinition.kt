/*
 * Builds a SettingsLocationViewModel for Koin from the scope's Navigator and UpdateUserInteractor.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.locationSettings.SettingsLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsLocationViewModelDefinition : (Scope, DefinitionParameters) -> SettingsLocationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsLocationViewModel {
        // These arguments are positional, so their order must follow the constructor's parameter
        // order.
        return SettingsLocationViewModel(scope.get(Navigator::class), scope.get(UpdateUserInteractor::class))
    }
}
