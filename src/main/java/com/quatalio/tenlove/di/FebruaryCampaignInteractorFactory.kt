/*
 * Koin definition function that builds a FebruaryCampaignInteractor from the UserRepository found
 * in the resolving scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FebruaryCampaignInteractorFactory : Function2<Scope, DefinitionParameters, FebruaryCampaignInteractor> {
  /**
   * Any DefinitionParameters supplied at injection time are ignored, and scope.get throws if no
   * UserRepository definition is reachable.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): FebruaryCampaignInteractor = FebruaryCampaignInteractor(scope.get<UserRepository>())
}
