package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.UserImageDao
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The DAO is taken from the AppDatabase in scope, so that database must be resolvable
 * here.
 */
object UserImageDaoDefinition : Function2<Scope, DefinitionParameters, UserImageDao> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): UserImageDao {
        return scope.get<AppDatabase>().userImageDao()
    }
}
