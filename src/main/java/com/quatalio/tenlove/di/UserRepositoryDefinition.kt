package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    /**
     * Each scope.get() is resolved by the type of the constructor parameter it fills, so changing
     * a parameter's type changes which binding is looked up.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = UserRepository(
        cacheDataSource = scope.get(),
        remoteDataSource = scope.get(),
        userEntityResponseMapper = scope.get(),
        getUserByIdEntityResponseMapper = scope.get(),
        userEntityMapper = scope.get(),
        userPreferencesEntityMapper = scope.get(),
        userPreferencesRequestMapper = scope.get(),
        userImageEntityMapper = scope.get(),
        interestEntityMapper = scope.get(),
        feedCardEntityMapper = scope.get(),
        topProfilesEntityMapper = scope.get()
    )
}
