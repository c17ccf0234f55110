/*
 * Builds the OkHttpClient for Koin with a 30-second limit on the whole call and on each connect,
 * read and write, plus the logging interceptor resolved from the scope.
 */
package com.quatalio.tenlove.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientFactory : Function2<Scope, DefinitionParameters, OkHttpClient> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient = OkHttpClient.Builder()
      .callTimeout(30L, TimeUnit.SECONDS)
      .connectTimeout(30L, TimeUnit.SECONDS)
      .readTimeout(30L, TimeUnit.SECONDS)
      .writeTimeout(30L, TimeUnit.SECONDS)
      .addInterceptor(scope.get<HttpLoggingInterceptor>())
      .build()
}
