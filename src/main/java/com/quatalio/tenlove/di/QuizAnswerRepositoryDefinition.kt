/*
 * Builds a QuizAnswerRepository from the remote source, local source and entity mapper that the
 * Koin scope resolves by parameter type; the definition parameters are unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.QuizAnswerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizAnswerRepositoryDefinition : Function2<Scope, DefinitionParameters, QuizAnswerRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = QuizAnswerRepository(
        answerQuizRemoteDataSource = scope.get(),
        answerQuizLocalDataSource = scope.get(),
        answerQuizEntityMapper = scope.get()
    )
}
