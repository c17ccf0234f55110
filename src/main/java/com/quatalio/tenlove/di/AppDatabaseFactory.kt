/*
 * Builds the app's Room database, stored in tenlove.sqlite, from the Koin application context.
 */
package com.quatalio.tenlove.di

import androidx.room.Room
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type, so AppModule can pass it as single(definition =
 * AppDatabaseFactory).
 */
internal object AppDatabaseFactory : Function2<Scope, DefinitionParameters, AppDatabase> {
    /**
     * Without a matching migration, a schema version bump drops and recreates all tables; renaming
     * the file also starts empty.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = Room.databaseBuilder(
        scope.androidApplication(),
        AppDatabase::class.java,
        "tenlove.sqlite"
    ).fallbackToDestructiveMigration()
        .build()
}
