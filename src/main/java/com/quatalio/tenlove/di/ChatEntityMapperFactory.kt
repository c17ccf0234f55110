/*
 * Koin definition lambda returning a new ChatEntityMapper; both the scope and the definition
 * parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.ChatEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ChatEntityMapperFactory: Function2<Scope, DefinitionParameters, ChatEntityMapper> = { 
    _, _ -> ChatEntityMapper(
		)
}
