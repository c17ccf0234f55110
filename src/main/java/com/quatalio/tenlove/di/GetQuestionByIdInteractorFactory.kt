/*
 * Creates the GetQuestionByIdInteractor for Koin, handing it the UserRepository that the given
 * scope resolves.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.GetQuestionByIdInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQuestionByIdInteractorFactory : Function2<Scope, DefinitionParameters, GetQuestionByIdInteractor> {
  /**
   * DefinitionParameters go unread; resolution fails with an exception when the scope has no
   * UserRepository definition.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): GetQuestionByIdInteractor = GetQuestionByIdInteractor(scope.get<UserRepository>())
}
