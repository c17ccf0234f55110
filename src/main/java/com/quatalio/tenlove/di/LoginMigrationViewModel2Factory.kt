/*
 * Supplies Koin with a LoginMigrationViewModel2, resolving its navigator and password-change
 * interactor from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.login.passwordMigration2.LoginMigrationViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginMigrationViewModel2Factory : Function2<Scope, DefinitionParameters, LoginMigrationViewModel2> {
    /**
     * Named arguments keep the wiring correct whatever the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginMigrationViewModel2(
        navigator = scope.get(),
        changePasswordInteractor = scope.get(),
    )
}
