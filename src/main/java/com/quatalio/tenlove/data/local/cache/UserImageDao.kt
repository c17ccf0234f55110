/*
 * Room DAO for user images: save upserts one image, delete clears all of a user's images, and get
 * returns them ordered by ascending priority value.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.UserImageEntity

@Dao
interface UserImageDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(user: UserImageEntity)

      @Query("SELECT * FROM user_images where user_id= :userId order by priority")
      suspend fun get(userId: Long): List<UserImageEntity>

      @Query("DELETE FROM user_images where user_id= :userId")
      suspend fun delete(userId: Long)
}
