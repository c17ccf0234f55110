/*
 * Shows a user's chats as RecyclerView rows and turns a tapped row into a
 * navigateToChatConversation call on the supplied ChatInterface. Each view holder gets the adapter
 * itself as its ChatsAdapterInterface, so a click travels from the holder through selectItem to
 * chatInterface. Rows come from items, which callers refill by calling clearItems and then
 * addItems.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.quatalio.tenlove.presentation.utility.getChatTextFromDate

class ChatsAdapter(private val chatInterface: ChatInterface,
                   private val userId: Long) : RecyclerView.Adapter<ChatsAdapter.ElementsViewHolder>(),
    ChatsAdapterInterface{

    /**
     * This is the backing list for every row; addItems appends to it without removing duplicates.
     */
    var items: MutableList<Chat> = mutableListOf()

    class ElementsViewHolder(val context: Context,
                             val adapterInterface: ChatsAdapterInterface,
                             val userId: Long,
                             itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val matchImageView: ImageView = itemView.findViewById(R.id.matchImageView)
        private val userName: TextView = itemView.findViewById(R.id.userName)
        private val lastMessage: TextView = itemView.findViewById(R.id.lastMessage)
        private val lastUpdated: TextView = itemView.findViewById(R.id.lastUpdated)

        // Shows the other participant: with userId 7 and userOwnerId 7 the row uses userImage and
        // userName; with any other owner id it uses the owner's image and name.
        fun bindElement(item: Chat) {
            if (item.userOwnerId == userId) {
                ImageUtility.setImage(context, matchImageView, item.userImage, R.drawable.ic_profile_icon)
                userName.text = item.userName
            } else {
                ImageUtility.setImage(context, matchImageView, item.userOwnerImage, R.drawable.ic_profile_icon)
                userName.text = item.userOwnerName
            }

            lastMessage.text = item.lastMessage
            lastUpdated.text = getChatTextFromDate(item.lastUpdated)

            // The listener is set again on every bind, so a recycled row always reports the chat
            // it currently shows.
            itemView.setOnClickListener { adapterInterface.selectItem(item) }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        return ElementsViewHolder(parent.context, this, userId,
            LayoutInflater.from(parent.context).inflate(R.layout.layout_chat_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        val item = items[position]
        holder.bindElement(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(items: List<Chat>) {
        this.items.addAll(items)
        // notifyDataSetChanged redraws all rows, not only the appended ones.
        notifyDataSetChanged()
    }

    override fun selectItem(item: Chat) {
        chatInterface.navigateToChatConversation(item)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
