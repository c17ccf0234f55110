/*
 * Supplies Koin with a Get14FebreroProfilesInteractor whose only constructor argument, a
 * UserRepository, is resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.Get14FebreroProfilesInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Get14FebreroProfilesInteractorFactory : Function2<Scope, DefinitionParameters, Get14FebreroProfilesInteractor> {
  /**
   * The parameters argument is never read, so values passed with parametersOf have no effect on
   * the instance built here.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): Get14FebreroProfilesInteractor = Get14FebreroProfilesInteractor(scope.get<UserRepository>())
}
