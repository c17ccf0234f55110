package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.InterestDao
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InterestDaoFactory : Function2<Scope, DefinitionParameters, InterestDao> {
    /**
     * The DAO is taken from the AppDatabase in this scope, so that must be declared too.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): InterestDao =
        factory.get<AppDatabase>().interestDao()
}
