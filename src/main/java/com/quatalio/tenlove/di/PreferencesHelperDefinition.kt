/*
 * Creates a PreferencesHelper from the one dependency that the Koin scope resolves for its
 * constructor; the definition parameters are ignored.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreferencesHelperDefinition : Function2<Scope, DefinitionParameters, PreferencesHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = PreferencesHelper(scope.get())
}
