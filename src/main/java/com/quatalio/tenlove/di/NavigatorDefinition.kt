/*
 * Creates a Navigator through its no-argument constructor, so neither the Koin scope nor the
 * definition parameters are read.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.navigator.Navigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NavigatorDefinition : Function2<Scope, DefinitionParameters, Navigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = Navigator()
}
