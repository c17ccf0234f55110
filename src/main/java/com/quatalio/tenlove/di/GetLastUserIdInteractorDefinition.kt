/*
 * Creates a GetLastUserIdInteractor with its single constructor dependency, resolved from the Koin
 * scope by type; the definition parameters are not consulted.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.GetLastUserIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLastUserIdInteractorDefinition : Function2<Scope, DefinitionParameters, GetLastUserIdInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = GetLastUserIdInteractor(scope.get())
}
