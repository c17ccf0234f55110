/*
 * Room DAO for user rows: save upserts one or more UserBodyEntity rows in one call, while get
 * reads a single row by id as UserEntity.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.UserBodyEntity
import com.quatalio.tenlove.data.entity.UserEntity

@Dao
interface UserDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(vararg user : UserBodyEntity)

      @Query("SELECT * FROM user where id= :userId")
      suspend fun get(userId: Long): UserEntity

}
