/*
 * Builds a ChatsRepository from the remote source, local source and chat response mapper that the
 * Koin scope resolves; the definition parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.ChatsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatsRepositoryDefinition : Function2<Scope, DefinitionParameters, ChatsRepository> {
    /**
     * Each call constructs a fresh instance; whether Koin reuses it depends on how this definition
     * is registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ChatsRepository(
        chatsRemoteDataSource = scope.get(),
        chatsLocalDataSource = scope.get(),
        chatResponseMapper = scope.get()
    )
}
