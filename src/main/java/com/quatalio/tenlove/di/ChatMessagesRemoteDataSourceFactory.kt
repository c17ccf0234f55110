/*
 * Koin definition lambda building a ChatMessagesRemoteDataSource on top of the ChatMessagesApi
 * resolved from the scope; definition parameters are not forwarded to the data source.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.remote.datasource.ChatMessagesRemoteDataSource
import com.quatalio.tenlove.data.remote.network.ChatMessagesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ChatMessagesRemoteDataSourceFactory: Function2<Scope, DefinitionParameters, ChatMessagesRemoteDataSource> = { 
    scope, _ -> ChatMessagesRemoteDataSource(
		scope.get<ChatMessagesApi>()
		)
}
