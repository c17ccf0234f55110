/*
 * Koin definition function producing a GetUserByIdInteractor backed by the UserRepository from the
 * scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserByIdInteractorFactory : Function2<Scope, DefinitionParameters, GetUserByIdInteractor> {
  /**
   * Ignores DefinitionParameters; scope.get throws if no UserRepository can be resolved from this
   * scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserByIdInteractor = GetUserByIdInteractor(scope.get<UserRepository>())
}
