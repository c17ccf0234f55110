/*
 * Room DAO for interests keyed by user id; calling delete and then save lets a caller rebuild one
 * user's list without touching rows of other users.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.InterestEntity

@Dao
interface InterestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(interest: InterestEntity)

    @Query("SELECT * FROM interest where user_id= :userId")
    suspend fun get(userId: Long): List<InterestEntity>

    @Query("DELETE FROM interest where user_id= :userId")
    suspend fun delete(userId: Long)
}
