/*
 * Koin definition lambda that resolves InterestEntityMapper and UserImageEntityMapper from the
 * scope and hands them, in that positional order, to the TopProfilesEntityMapper constructor.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.InterestEntityMapper
import com.quatalio.tenlove.data.mapper.TopProfilesEntityMapper
import com.quatalio.tenlove.data.mapper.UserImageEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val TopProfilesEntityMapperFactory: Function2<Scope, DefinitionParameters, TopProfilesEntityMapper> = 
    { scope, _ -> TopProfilesEntityMapper(
		scope.get<InterestEntityMapper>(),
		scope.get<UserImageEntityMapper>()
		)
}
