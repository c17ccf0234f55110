/*
 * Defines the app's Room database: seven entity tables at schema version 1. Room generates the
 * subclass and the body of each abstract accessor. AppDatabaseFactory builds the one instance that
 * Koin shares, and every DAO definition comes from it, while Converter handles the list fields.
 */
package com.quatalio.tenlove.data.local.cache.base

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quatalio.tenlove.data.entity.AnswerQuizEntity
import com.quatalio.tenlove.data.entity.ChatEntity
import com.quatalio.tenlove.data.entity.ChatMessageEntity
import com.quatalio.tenlove.data.entity.InterestEntity
import com.quatalio.tenlove.data.entity.UserBodyEntity
import com.quatalio.tenlove.data.entity.UserImageEntity
import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.data.local.cache.AnswerQuizDao
import com.quatalio.tenlove.data.local.cache.ChatDao
import com.quatalio.tenlove.data.local.cache.ChatMessageDao
import com.quatalio.tenlove.data.local.cache.InterestDao
import com.quatalio.tenlove.data.local.cache.UserDao
import com.quatalio.tenlove.data.local.cache.UserImageDao
import com.quatalio.tenlove.data.local.cache.UserPreferencesDao

/**
 * Each listed entity becomes a table. Changing any of them requires raising version and supplying
 * a migration, or Room rejects the existing database. exportSchema false means no schema file is
 * written.
 */
@Database(
    entities = [
        ChatEntity::class,
        ChatMessageEntity::class,
        UserBodyEntity::class,
        UserPreferencesEntity::class,
        InterestEntity::class,
        UserImageEntity::class,
        AnswerQuizEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Registers Converter so Room can store field types it cannot map directly.
 */
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {


      /**
       * Room implements each accessor against this instance. AppModule obtains them through
       * get<AppDatabase>(), e.g. chatDao(), and registers each result as a single.
       */
      abstract fun chatDao(): ChatDao
      abstract fun userDao(): UserDao
      abstract fun userPreferencesDao(): UserPreferencesDao
      abstract fun chatMessageDao(): ChatMessageDao
      abstract fun interestDao(): InterestDao
      abstract fun userImageDao(): UserImageDao
      abstract fun answerQuizDao(): AnswerQuizDao

}
