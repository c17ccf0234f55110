/*
 * Builds a ChangePasswordViewModel from the Navigator and ChangePasswordInteractor resolved in the
 * given Koin scope, shaped as a function of scope and parameters as a Koin definition is.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.ChangePasswordInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.changePassword.ChangePasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePasswordViewModelDefinition :
    Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * params is never read; each invoke builds a new view model, and an unbound type makes the
     * scope lookup throw.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ChangePasswordViewModel {
        return ChangePasswordViewModel(
            navigator = scope.get<Navigator>(),
            changePasswordInteractor = scope.get<ChangePasswordInteractor>()
        )
    }
}
