/*
 * Builds a ChatMessageRepository by resolving its local chat-message source, remote source and
 * response mapper from the Koin scope; the definition parameters are never read.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.ChatMessageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatMessageRepositoryDefinition : Function2<Scope, DefinitionParameters, ChatMessageRepository> {
    /**
     * Named arguments bind each value to its parameter, and each scope.get() resolves by that
     * parameter's type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = ChatMessageRepository(
        chatMessagesLocalDataSource = scope.get(),
        chatMessagesRemoteDataSource = scope.get(),
        chatMessagesResponseMapper = scope.get()
    )
}
