/*
 * Creates a SetFlechazoInteractor for Koin, passing it the UserRepository that the resolving scope
 * returns.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.SetFlechazoInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetFlechazoInteractorFactory : Function2<Scope, DefinitionParameters, SetFlechazoInteractor> {
  /**
   * DefinitionParameters are ignored, so every instance depends solely on the scope's
   * UserRepository lookup, which can throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SetFlechazoInteractor = SetFlechazoInteractor(scope.get<UserRepository>())
}
