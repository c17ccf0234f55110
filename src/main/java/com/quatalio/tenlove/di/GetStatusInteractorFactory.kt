/*
 * Gives Koin a GetStatusInteractor constructed with the UserRepository that the resolving scope
 * provides.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.GetStatusInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStatusInteractorFactory : Function2<Scope, DefinitionParameters, GetStatusInteractor> {
  /**
   * Parameters passed at injection are discarded; a missing UserRepository definition makes
   * scope.get throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): GetStatusInteractor = GetStatusInteractor(scope.get<UserRepository>())
}
