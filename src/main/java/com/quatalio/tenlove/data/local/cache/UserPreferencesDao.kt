/*
 * Room DAO for one preferences row per user: save replaces the stored row on a key conflict, and
 * get reads it back by the id column.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.UserPreferencesEntity

@Dao
interface UserPreferencesDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(userPreferences: UserPreferencesEntity)

      @Query("SELECT * FROM user_preferences where id= :userId")
      suspend fun get(userId: Long): UserPreferencesEntity

}
