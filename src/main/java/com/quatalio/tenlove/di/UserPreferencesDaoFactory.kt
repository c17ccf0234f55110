package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.UserPreferencesDao
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The DAO comes from the AppDatabase in scope, so that database must also be registered.
 */
object UserPreferencesDaoFactory : (Scope, DefinitionParameters) -> UserPreferencesDao {
  override fun invoke(scope: Scope, parameterDefinition: DefinitionParameters): UserPreferencesDao =
      scope.get<AppDatabase>().userPreferencesDao()
}
