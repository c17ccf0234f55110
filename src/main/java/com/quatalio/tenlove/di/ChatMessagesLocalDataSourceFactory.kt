/*
 * Koin definition lambda building a ChatMessagesLocalDataSource from the ChatMessageDao found in
 * the calling scope; resolution fails if no DAO definition is registered.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.ChatMessageDao
import com.quatalio.tenlove.data.local.datasource.ChatMessagesLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ChatMessagesLocalDataSourceFactory: Function2<Scope, DefinitionParameters, ChatMessagesLocalDataSource> = { 
    scope, _ -> ChatMessagesLocalDataSource(
		scope.get<ChatMessageDao>()
		)
}
