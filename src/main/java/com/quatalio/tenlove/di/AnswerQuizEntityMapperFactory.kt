/*
 * Koin definition lambda that ignores its scope and parameters and returns a new, argument-free
 * AnswerQuizEntityMapper.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.AnswerQuizEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AnswerQuizEntityMapperFactory: Function2<Scope, DefinitionParameters, AnswerQuizEntityMapper> = 
    { _, _ -> AnswerQuizEntityMapper(
		)
}
