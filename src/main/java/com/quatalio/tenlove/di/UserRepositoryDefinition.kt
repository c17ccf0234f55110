/*
 * Assembles a UserRepository from eleven collaborators, each pulled from the Koin scope by the
 * type of its named constructor argument: the local and remote user sources plus nine arguments
 * named as mappers. The definition parameters are never read.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    /**
     * If the scope lacks a definition for any one of these eleven types, resolution fails and no
     * repository is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = UserRepository(
        userLocalDataSource = scope.get(),
        userRemoteDataSource = scope.get(),
        userResponseMapper = scope.get(),
        getUserByIdResponseMapper = scope.get(),
        userMapper = scope.get(),
        userPreferencesMapper = scope.get(),
        userPreferencesRequestMapper = scope.get(),
        imagesMapper = scope.get(),
        interestsMapper = scope.get(),
        feedMapper = scope.get(),
        topProfileMapper = scope.get()
    )
}
