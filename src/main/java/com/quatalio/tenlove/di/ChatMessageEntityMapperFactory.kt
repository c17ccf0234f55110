/*
 * Koin definition lambda returning a new ChatMessageEntityMapper, which needs no dependencies, so
 * scope and parameters are ignored.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.ChatMessageEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ChatMessageEntityMapperFactory: Function2<Scope, DefinitionParameters, ChatMessageEntityMapper> = 
    { _, _ -> ChatMessageEntityMapper(
		)
}
