/*
 * Creates a DeleteLastUserIdInteractor, passing the one dependency that Koin resolves from the
 * scope by the constructor's parameter type; the parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.DeleteLastUserIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteLastUserIdInteractorDefinition : Function2<Scope, DefinitionParameters, DeleteLastUserIdInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = DeleteLastUserIdInteractor(scope.get())
}
