/*
 * Supplies Koin with a ReportUserInteractor constructed around the UserRepository resolved from
 * the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.interactor.ReportUserInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportUserInteractorFactory : Function2<Scope, DefinitionParameters, ReportUserInteractor> {
  /**
   * Any parameters given at injection are unused; scope.get raises an exception when
   * UserRepository has no definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportUserInteractor = ReportUserInteractor(scope.get<UserRepository>())
}
