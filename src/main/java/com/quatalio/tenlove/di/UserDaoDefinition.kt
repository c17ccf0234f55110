package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.UserDao
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserDaoDefinition : (Scope, DefinitionParameters) -> UserDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : UserDao {
        // The DAO comes from the scope's AppDatabase, which must be registered in the
        // scope.
        return scope.get<AppDatabase>().userDao()
    }
}
