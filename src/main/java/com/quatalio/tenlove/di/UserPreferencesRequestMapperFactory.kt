/*
 * Koin definition lambda returning a new UserPreferencesRequestMapper; it needs no dependencies,
 * so scope and parameters go unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.UserPreferencesRequestMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UserPreferencesRequestMapperFactory: Function2<Scope, DefinitionParameters, UserPreferencesRequestMapper> 
	= { _, _ -> UserPreferencesRequestMapper(
)
}
