/*
 * Creates a LoginInteractor whose single dependency Koin resolves from the scope by type; the
 * parameters stay unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.LoginInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginInteractorDefinition : Function2<Scope, DefinitionParameters, LoginInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = LoginInteractor(scope.get())
}
