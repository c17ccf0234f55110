/*
 * Shows a chat's messages in a RecyclerView and splits them into two row kinds by whether userId
 * sent each one. Callers fill the list through addItems, which appends, and clearItems, which
 * empties it, and both redraw the whole list. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder passes the
 * message and the chat to that holder's bind.
 */
package com.quatalio.tenlove.presentation.ui.chatConversation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.ChatMessage
import com.quatalio.tenlove.presentation.utility.getChatTextFromDate

class ChatConversationAdapter(
    private val context: Context,
    private val chat: Chat,
    private val userId: Long
) :
    RecyclerView.Adapter<ChatConversationAdapter.BaseViewHolder<*>>() {

    /**
     * Starts empty, and only addItems and clearItems change it, so its order is the display order.
     */
    private var messages: MutableList<ChatMessage> = mutableListOf()

    companion object {
        // getItemViewType returns these row kinds and onCreateViewHolder switches on them; any
        // other value throws there.
        private const val TYPE_SENDER = 0
        private const val TYPE_RECEIVER = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<*> {
        val rootView: View?
        return when (viewType) {
            TYPE_SENDER -> {
                rootView = LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_sender, parent, false)
                ChatSenderHolder(rootView)
            }
            TYPE_RECEIVER -> {
                rootView = LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_receiver, parent, false)
                ChatReceiverHolder(rootView)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Appends after the existing messages and keeps duplicates, so adding the same page twice
     * shows it twice. notifyDataSetChanged rebinds every row instead of animating only the new
     * ones.
     */
    fun addItems(items: List<ChatMessage>) {
        messages.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A message whose userSenderId equals userId, for example sender 42 with userId 42,
        // becomes TYPE_SENDER. Every other sender becomes TYPE_RECEIVER.
        return if (messages[position].userSenderId == userId) {
            TYPE_SENDER
        } else {
            TYPE_RECEIVER
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val message = messages[position]
        // onCreateViewHolder creates only these two holder classes, so the else branch is reached
        // only by a holder of some other subclass.
        when (holder) {
            is ChatReceiverHolder -> holder.bind(message, chat)
            is ChatSenderHolder -> holder.bind(message, chat)
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    inner class ChatReceiverHolder(itemView: View) : BaseViewHolder<ChatMessage>(itemView) {
        /**
         * Each holder looks up its views once and reuses them whenever RecyclerView rebinds the
         * row to another message.
         */
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_messageR)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        private val cardView: CardView = itemView.findViewById(R.id.cardView)

        override fun bind(item: ChatMessage, chat: Chat) {
            // Every bind sets these colours, so a recycled row always ends up with the same
            // values.
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            tvMessage.text = item.message
            tvDate.text = getChatTextFromDate(item.date)
            if (chat.userOwnerId == userId) {
            }
        }
    }

    inner class ChatSenderHolder(view: View) : BaseViewHolder<ChatMessage>(view) {
        private val tvMessage: TextView = view.findViewById(R.id.tv_message)
        private val tvDate: TextView = view.findViewById(R.id.tv_date)
        private val cardView: CardView = view.findViewById(R.id.cardView)
        override fun bind(item: ChatMessage, chat: Chat) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            tvDate.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            tvMessage.text = item.message
            tvDate.text = getChatTextFromDate(item.date)
        }
    }

    abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T, chat: Chat)
    }
}
