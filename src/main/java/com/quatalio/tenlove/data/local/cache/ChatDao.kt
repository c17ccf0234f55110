/*
 * Room DAO caching chat rows: save inserts any number of rows in one call, delete empties the
 * whole table, and the two reads filter by last message.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.ChatEntity

@Dao
interface ChatDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(vararg chat: ChatEntity)

      @Query("DELETE FROM chats")
      suspend fun delete()

      /**
       * Both reads match last_message exactly and return the most recently modified rows first; no
       * match gives an empty list.
       */
      @Query("SELECT * FROM chats where last_message= :lastMessage order by modified desc")
      suspend fun getChats(lastMessage : String): List<ChatEntity>

      @Query("SELECT * FROM chats where last_message= :lastMessage order by modified desc")
      suspend fun getNewMatches(lastMessage : String): List<ChatEntity>

}
