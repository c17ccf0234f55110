/*
 * Creates a GetUserInteractor, resolving its only constructor argument from the Koin scope by type
 * and ignoring the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.GetUserInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserInteractorDefinition : Function2<Scope, DefinitionParameters, GetUserInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = GetUserInteractor(scope.get())
}
