/*
 * Creates an UpdateUserInteractor, resolving its only constructor argument from the Koin scope by
 * type; the definition parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserInteractorDefinition : Function2<Scope, DefinitionParameters, UpdateUserInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = UpdateUserInteractor(scope.get())
}
