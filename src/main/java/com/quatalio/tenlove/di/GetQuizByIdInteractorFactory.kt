/*
 * Koin definition function building a GetQuizByIdInteractor on top of the scope's UserRepository.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.GetQuizByIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQuizByIdInteractorFactory : Function2<Scope, DefinitionParameters, GetQuizByIdInteractor> {
  /**
   * No injection-time parameters are consulted; the repository lookup is the only dependency and
   * can throw if undefined.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): GetQuizByIdInteractor = GetQuizByIdInteractor(scope.get<UserRepository>())
}
