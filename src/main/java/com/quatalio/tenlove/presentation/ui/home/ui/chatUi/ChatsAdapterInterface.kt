/*
 * Lets a row's view holder report a tapped chat to its adapter.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import com.quatalio.tenlove.domain.model.Chat

interface ChatsAdapterInterface {
    fun selectItem(item: Chat)
}
