/*
 * Koin definition function returning a SetUserStatusInteractor wired to the UserRepository from
 * the current scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetUserStatusInteractorFactory : Function2<Scope, DefinitionParameters, SetUserStatusInteractor> {
  /**
   * No injection-time parameters are consulted; scope.get throws if the scope cannot resolve a
   * UserRepository.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SetUserStatusInteractor = SetUserStatusInteractor(scope.get<UserRepository>())
}
