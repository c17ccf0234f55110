/*
 * Supplies Koin with a LoginMigrationViewModel3 whose only dependency, the navigator, comes from
 * the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.login.passwordMigration3.LoginMigrationViewModel3
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginMigrationViewModel3Factory : Function2<Scope, DefinitionParameters, LoginMigrationViewModel3> {
    /**
     * Any values passed as definition parameters are ignored here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginMigrationViewModel3(
        navigator = scope.get(),
    )
}
