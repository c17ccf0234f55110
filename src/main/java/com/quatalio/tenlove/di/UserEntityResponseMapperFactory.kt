/*
 * Koin definition lambda returning a new UserEntityResponseMapper; neither the scope nor the
 * definition parameters are used.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.UserEntityResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UserEntityResponseMapperFactory: Function2<Scope, DefinitionParameters, UserEntityResponseMapper> = 
    { _, _ -> UserEntityResponseMapper(
		)
}
