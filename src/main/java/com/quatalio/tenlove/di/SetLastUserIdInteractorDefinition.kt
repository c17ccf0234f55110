/*
 * Creates a SetLastUserIdInteractor with its single constructor dependency, resolved from the Koin
 * scope by type; the parameters are never read.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.SetLastUserIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetLastUserIdInteractorDefinition : Function2<Scope, DefinitionParameters, SetLastUserIdInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = SetLastUserIdInteractor(scope.get())
}
