/*
 * Holds the values the match screen reads, copied from its launching intent by setData. The text
 * extras default to empty and the chat id to 0 when they are absent.
 */
package com.quatalio.tenlove.presentation.ui.matchActivity

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class MatchScreenViewModel(
    var navigator: Navigator
) : ViewModel() {

    var matchedUserImage = ""
    var matchedUserName = ""
    var chatId: Long = 0L
    lateinit var user: User

    fun setData(intent: Intent){
        matchedUserImage = intent.getStringExtra("IMAGE_EXTRA").orEmpty()
        matchedUserName = intent.getStringExtra("NAME_EXTRA").orEmpty()
        chatId = intent.getLongExtra("CHAT_ID_EXTRA", 0L)
        // The cast fails if the intent has no User under this key, which leaves user
        // uninitialized.
        user = intent.getSerializableExtra("USER_EXTRA") as User
    }
}
