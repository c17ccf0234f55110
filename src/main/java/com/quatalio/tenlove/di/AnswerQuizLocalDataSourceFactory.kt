/*
 * Koin definition lambda that builds an AnswerQuizLocalDataSource around the AnswerQuizDao
 * resolved from the calling scope; the definition parameters are ignored.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.AnswerQuizDao
import com.quatalio.tenlove.data.local.datasource.AnswerQuizLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AnswerQuizLocalDataSourceFactory: Function2<Scope, DefinitionParameters, AnswerQuizLocalDataSource> = 
    { scope, _ -> AnswerQuizLocalDataSource(
		scope.get<AnswerQuizDao>()
		)
}
