/*
 * Koin definition lambda that resolves an InterestEntityMapper and a UserImageEntityMapper from
 * the scope and passes them, in that order, to the FeedCardEntityMapper constructor.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.FeedCardEntityMapper
import com.quatalio.tenlove.data.mapper.InterestEntityMapper
import com.quatalio.tenlove.data.mapper.UserImageEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FeedCardEntityMapperFactory: Function2<Scope, DefinitionParameters, FeedCardEntityMapper> = 
    { scope, _ -> FeedCardEntityMapper(
		scope.get<InterestEntityMapper>(),
		scope.get<UserImageEntityMapper>()
		)
}
