/*
 * Koin definition lambda producing a Gson built by GsonBuilder with no custom settings.
 */
package com.quatalio.tenlove.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GsonFactory: Function2<Scope, DefinitionParameters, Gson> = { 
    _, _ -> GsonBuilder(
		).create()
}
