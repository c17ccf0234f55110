/*
 * Koin definition lambda returning a new UserImageEntityMapper, which the feed card, top profiles
 * and user mapper definitions here resolve as a dependency.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.UserImageEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UserImageEntityMapperFactory: Function2<Scope, DefinitionParameters, UserImageEntityMapper> = 
    { _, _ -> UserImageEntityMapper(
		)
}
