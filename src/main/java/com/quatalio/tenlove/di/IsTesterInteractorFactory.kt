/*
 * Builds an IsTesterInteractor for Koin, injecting the UserRepository resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.IsTesterInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsTesterInteractorFactory : Function2<Scope, DefinitionParameters, IsTesterInteractor> {
  /**
   * Injection-time parameters are not used; the single scope.get lookup fails if UserRepository is
   * undefined.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): IsTesterInteractor = IsTesterInteractor(scope.get<UserRepository>())
}
