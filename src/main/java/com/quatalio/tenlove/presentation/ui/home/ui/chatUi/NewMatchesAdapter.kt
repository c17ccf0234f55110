/*
 * Shows a list of Chat records as tappable new-match tiles in a RecyclerView. Callers fill or
 * empty the list with addItems and clearItems, and each call redraws the whole list. Every view
 * holder receives the adapter itself as its NewMatchesAdapterInterface. A tapped tile calls
 * selectItem, which passes the Chat on to chatInterface to open the conversation.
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

class NewMatchesAdapter(
    private val chatInterface: ChatInterface,
    private val userId: Long
) : RecyclerView.Adapter<NewMatchesAdapter.ElementsViewHolder>(),
    NewMatchesAdapterInterface{

    var items: MutableList<Chat> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_new_match_item, parent, false)
        return ElementsViewHolder(
            parent.context,
            this,
            userId,
            view
        )
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to the current items rather than replacing them, so calling it twice with the same
     * chats shows duplicates unless clearItems runs first.
     */
    fun addItems(items: List<Chat>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun selectItem(item: Chat) {
        chatInterface.navigateToChatConversation(item)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    class ElementsViewHolder(val context: Context,
                             val adapterInterface: NewMatchesAdapterInterface,
                             val userId: Long,
                             itemView: View): RecyclerView.ViewHolder(itemView){

        private var matchImageView: ImageView = itemView.findViewById(R.id.matchImageView)
        private var matchName: TextView = itemView.findViewById(R.id.matchName)

        fun bindElement(item: Chat) {
            // If the viewer owns the chat (userOwnerId == userId, e.g. both 7), the tile shows the
            // other participant's userImage and userName; otherwise it shows the owner's image and
            // name.
            if(item.userOwnerId == userId) {
                ImageUtility.setImage(context, matchImageView, item.userImage, R.drawable.ic_profile_icon)
                matchName.text = item.userName
            }
            else {
                ImageUtility.setImage(context, matchImageView, item.userOwnerImage, R.drawable.ic_profile_icon)
                matchName.text = item.userOwnerName
            }
            // Set on every bind so a recycled view opens the chat it now shows, not the one it
            // showed before.
            itemView.setOnClickListener {
                adapterInterface.selectItem(item)
            }
        }
    }
}
