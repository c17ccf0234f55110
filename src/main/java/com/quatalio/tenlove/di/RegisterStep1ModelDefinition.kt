/*
 * Supplies Koin with a RegisterStep1Model wired to the navigator and the login, sign-up and
 * last-user-id interactors, each resolved by explicit class.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.SetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.register.step1.RegisterStep1Model
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterStep1ModelDefinition : (Scope, DefinitionParameters) -> RegisterStep1Model {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterStep1Model {
        // Named arguments fix the lookup order to this listing. If any class lacks a definition,
        // Koin throws and no model is built.
        return RegisterStep1Model(
            navigator = scope.get(Navigator::class),
            loginInteractor = scope.get(LoginInteractor::class),
            signUpInteractor = scope.get(SignUpInteractor::class),
            setLastUserIdInteractor = scope.get(SetLastUserIdInteractor::class)
        )
    }
}
