/*
 * Supplies Koin with a LoginMigrationViewModel1 whose login interactor and navigator are looked up
 * in the calling scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.login.passwordMigration1.LoginMigrationViewModel1
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginMigrationViewModel1Factory : Function2<Scope, DefinitionParameters, LoginMigrationViewModel1> {
    /**
     * Koin fails at resolution if either type has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginMigrationViewModel1(
        loginInteractor = scope.get(),
        navigator = scope.get(),
    )
}
