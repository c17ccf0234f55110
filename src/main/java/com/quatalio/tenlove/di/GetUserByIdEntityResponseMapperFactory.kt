/*
 * Koin definition function that returns a new GetUserByIdEntityResponseMapper each time it runs;
 * the mapper takes no constructor arguments, so scope and parameters go unread.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.GetUserByIdEntityResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserByIdEntityResponseMapperFactory : Function2<Scope, DefinitionParameters,
    GetUserByIdEntityResponseMapper> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserByIdEntityResponseMapper = GetUserByIdEntityResponseMapper()
}
