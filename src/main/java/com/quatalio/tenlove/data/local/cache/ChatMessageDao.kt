/*
 * Room DAO for cached chat messages tied to a chat id: save upserts one message, delete clears a
 * single chat's messages, and get reads them back.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.ChatMessageEntity
import com.quatalio.tenlove.domain.model.ChatMessage

@Dao
interface ChatMessageDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(message: ChatMessageEntity)

      @Query("DELETE FROM chat_messages where id_chat= :idChat")
      suspend fun delete(idChat : Long)

      /**
       * Sorted by descending date_created, so the latest message sits at index 0.
       */
      @Query("SELECT * FROM chat_messages where id_chat= :idChat order by date_created desc")
      suspend fun get(idChat : Long): List<ChatMessage>

}
