/*
 * Lets a view holder report a tapped Chat back to its adapter.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import com.quatalio.tenlove.domain.model.Chat

interface NewMatchesAdapterInterface {
    fun selectItem(item: Chat)
}
