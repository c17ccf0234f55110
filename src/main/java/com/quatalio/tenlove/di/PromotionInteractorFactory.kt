/*
 * Koin definition function creating a PromotionInteractor from the UserRepository available in the
 * scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.PromotionInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromotionInteractorFactory : Function2<Scope, DefinitionParameters, PromotionInteractor> {
  /**
   * DefinitionParameters are ignored; resolving the UserRepository is the only step and throws if
   * it is missing.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PromotionInteractor = PromotionInteractor(scope.get<UserRepository>())
}
