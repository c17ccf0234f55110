/*
 * Koin definition lambda that wraps the UserApi resolved from the calling scope in an
 * AnswerQuizRemoteDataSource, ignoring any definition parameters passed in.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.remote.datasource.AnswerQuizRemoteDataSource
import com.quatalio.tenlove.data.remote.network.UserApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AnswerQuizRemoteDataSourceFactory: Function2<Scope, DefinitionParameters, AnswerQuizRemoteDataSource> = 
    { scope, _ -> AnswerQuizRemoteDataSource(
		scope.get<UserApi>()
		)
}
