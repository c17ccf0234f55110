package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.UserPreferencesDao
import com.quatalio.tenlove.data.local.cache.base.DatabaseApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The DAO comes from the DatabaseApplication in scope, so that database must also be registered.
 */
object UserPreferencesDaoFactory : (Scope, DefinitionParameters) -> UserPreferencesDao {
  override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): UserPreferencesDao =
      scope.get<DatabaseApplication>().userPreferencesDao()
}
