/*
 * Koin definition lambda that builds a UserEntityMapper from three mappers resolved in the calling
 * scope, passed positionally as interest, user image, then user preferences; each must be
 * registered or resolution fails.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.InterestEntityMapper
import com.quatalio.tenlove.data.mapper.UserEntityMapper
import com.quatalio.tenlove.data.mapper.UserImageEntityMapper
import com.quatalio.tenlove.data.mapper.UserPreferencesEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UserEntityMapperFactory: Function2<Scope, DefinitionParameters, UserEntityMapper> = { 
    scope, _ -> UserEntityMapper(
		scope.get<InterestEntityMapper>(),
		scope.get<UserImageEntityMapper>(),
		scope.get<UserPreferencesEntityMapper>()
		)
}
