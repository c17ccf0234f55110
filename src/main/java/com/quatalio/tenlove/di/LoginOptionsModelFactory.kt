/*
 * Builds a LoginOptionsModel for Koin from the given scope and passes none of the definition
 * parameters through.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.login.loginOptions.LoginOptionsModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginOptionsModelFactory : (Scope, DefinitionParameters) -> LoginOptionsModel {
  /**
   * Each scope.get() takes its type from the matching constructor parameter, so all four
   * dependencies must be registered in this scope.
   */
  override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): LoginOptionsModel =
      LoginOptionsModel(
          navigator = scope.get(),
          loginInteractor = scope.get(),
          setLastUserIdInteractor = scope.get(),
          signUpInteractor = scope.get()
      )
}
