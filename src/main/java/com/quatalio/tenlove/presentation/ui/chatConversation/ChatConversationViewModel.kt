/*
 * Holds the state of one chat screen: the current user and chat from the launching Intent, the
 * loaded messages and their translated copies, which it pushes into a ChatConversationAdapter.
 * Server work goes through interactors that post a Result into the matching public MutableLiveData
 * field. The messages and chatTranslateList fields are filled from outside this class. setData
 * must run before any method that reads user or chat, and setChatConversationAdapter must run
 * before any adapter method. Translation runs in order: received texts are gathered into
 * chatReceiverList, sent by translate(), and the returned chatTranslateList is mapped back by
 * addTranslateChat.
 */
package com.quatalio.tenlove.presentation.ui.chatConversation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.entity.request.SendMessageRequest
import com.quatalio.tenlove.data.entity.request.TranslateRequest
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetChatMessageInteractor
import com.quatalio.tenlove.domain.interactor.GetTranslationInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.ReportUserInteractor
import com.quatalio.tenlove.domain.interactor.SendChatMessagesInteractor
import com.quatalio.tenlove.domain.interactor.TranslateInteractor
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.ChatMessage
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.utility.formatToViewDateTimeDefaults
import java.util.Date
import java.util.Locale

/**
 * The partner's id, token and name are picked from chat by comparing chat.userOwnerId with
 * user.id, so those helpers need both lateinit fields set.
 */
class ChatConversationViewModel(
        private val getChatMessageInteractor: GetChatMessageInteractor,
        private val sendChatMessageInteractor: SendChatMessagesInteractor,
        private val getUserByIdInteractor: GetUserByIdInteractor,
        private val reportUserInteractor: ReportUserInteractor,
        val translateInteractor: TranslateInteractor,
        val getTranslationInteractor: GetTranslationInteractor,
        val navigator: Navigator
) : ViewModel() {

        /**
         * Each LiveData is handed to one interactor's execute call, which posts that call's Result
         * into it.
         */
        val getChatMessagesInteractorLiveData = MutableLiveData<Result<List<ChatMessage>>>()
        val sendChatMessagesInteractorLiveData = MutableLiveData<Result<SendMessageEntityResponse>>()
        val getUserByIdInteractorLiveData = MutableLiveData<Result<User>>()
        val blockUserLiveData = MutableLiveData<Result<Boolean>>()
        val translateLiveData = MutableLiveData<Result<TranslateResponse>>()
        val getTranslationLiveData = MutableLiveData<Result<GetTranslationResponse>>()

        /**
         * Reading chat or user before setData has assigned them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var chat: Chat
        /**
         * Never assigned in this class, so it must be set before any method here that reads it.
         */
        lateinit var messages: List<ChatMessage>
        var messagesTranslate: List<ChatMessage> = mutableListOf()

        /**
         * addTranslateChat leaves this at the count of received messages. While it is 0,
         * addItemsChatConversationAdapter also rebuilds chatReceiverList.
         */
        var idMessageTranslate: Int = 0

        lateinit var chatConversationAdapter: ChatConversationAdapter
        lateinit var user: User

        private lateinit var updateUserReceiver: UpdateUserReceiver
        private lateinit var updateMatchScreenReceiver: UpdateMatchScreenReceiver
        /**
         * Set to true only after UpdateMatchScreenReceiver has filled the three matched fields
         * below, so an observer can read them.
         */
        val isMatched = MutableLiveData<Boolean>()
        var matchedUserName = ""
        var matchedUserImage = ""
        var matchedChatId: Long = 0

        /**
         * Only appended to by addChatReceiver and never cleared in this class.
         */
        var chatReceiverList: List<String> = mutableListOf()

        /**
         * Read by index in addTranslateChat, in the same order as the received messages in
         * messages.
         */
        var chatTranslateList: List<String?> = mutableListOf()

        //To get current language
        var userLang = Locale.getDefault().language

        /**
         * If an extra is absent or has another type, the cast throws.
         */
        fun setData(data: Intent) {
                user = data.getSerializableExtra("USER_EXTRA") as User
                chat = data.getSerializableExtra("CHAT_EXTRA") as Chat
        }

        /**
         * The user receiver is registered on the Context as not exported. The match receiver goes
         * through LocalBroadcastManager, so it gets only this process's local broadcasts.
         */
        fun registerReceiver(context: Context) {
                updateUserReceiver = UpdateUserReceiver()
                ContextCompat.registerReceiver(context, updateUserReceiver,
                        IntentFilter("BROADCAST_UPDATE_USER"), ContextCompat.RECEIVER_NOT_EXPORTED)

                updateMatchScreenReceiver = UpdateMatchScreenReceiver()
                LocalBroadcastManager.getInstance(context).registerReceiver(
                        updateMatchScreenReceiver, IntentFilter("BROADCAST_MATCH"))
        }

        /**
         * Calling this before registerReceiver throws, because both receiver fields are lateinit.
         */
        fun unregisterReceiver(context: Context){
                context.unregisterReceiver(updateUserReceiver)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(updateMatchScreenReceiver)
        }

        /**
         * Needs setData first, because it reads chat and user.id.
         */
        fun setChatConversationAdapter(context: Context) {
                chatConversationAdapter = ChatConversationAdapter(context, chat, user.id)
        }

        fun addItemsChatConversationAdapter() {
                chatConversationAdapter.apply {
                        clearItems()
                        addItems(messages)
                }
                // Translated texts are not gathered again once a translation has set the counter
                // above 0.
                if(idMessageTranslate==0){
                        addChatReceiver()
                }

        }

        /**
         * Keeps message order and takes only messages whose sender is not the current user.
         */
        fun addChatReceiver() {
                messages.forEach{chatMessage ->
                        if (chatMessage.userSenderId!=user.id){
                                chatReceiverList += listOf(chatMessage.message)
                        }
                }
        }

        /**
         * Resets the list and counter so that each call rebuilds from messages. Example: messages
         * [received A, own B, received C] with chatTranslateList [A', C'] gives [A', B, C'] and
         * leaves idMessageTranslate at 2.
         */
        fun addTranslateChat(context: Context) {
                messagesTranslate = mutableListOf()
                idMessageTranslate = 0
                messages.forEach { chatMessage ->
                        if(chatMessage.userSenderId!=user.id){
                                // The index advances only on received messages, so the nth
                                // received message takes the nth translation. This assumes
                                // chatTranslateList lines up in order and count with the
                                // chatReceiverList sent to translate(). A shorter list throws
                                // IndexOutOfBoundsException; a null translation keeps the original text.
                                messagesTranslate += ChatMessage(
                                        id = chatMessage.id, chatId = chatMessage.chatId, userSenderId = chatMessage.userSenderId,
                                        userReceiverId = chatMessage.userReceiverId, message = chatTranslateList[idMessageTranslate] ?: chatMessage.message,
                                        date = chatMessage.date
                                )
                                idMessageTranslate++
                        }else{
                                messagesTranslate += chatMessage
                        }
                }
                chatConversationAdapter.apply {
                        clearItems()
                        addItems(messagesTranslate)
                }
        }
        
        /**
         * Shows the untranslated messages but leaves idMessageTranslate unchanged, so a later
         * addItemsChatConversationAdapter still skips addChatReceiver.
         */
        fun originalChat(context: Context){
                chatConversationAdapter.apply{
                        clearItems()
                        addItems(messages)
                }
        }

        /**
         * Sends every gathered text at once. userLang is the default locale's language, read when
         * the ViewModel was created.
         */
        fun translate() {
                val translateRequest = TranslateRequest(
                        message = chatReceiverList,
                        lang = userLang
                )
                translateInteractor.execute(translateLiveData, translateRequest)
        }

        /**
         * Keyed by the chat partner's id from getMatchUserId.
         */
        fun getTranslation() {
                getTranslationInteractor.execute(getTranslationLiveData, getMatchUserId())
        }

        /**
         * Builds a local message with chat.id as its id and the current time as its date, then
         * appends it without clearing. isSended picks whether the current user or the partner is
         * the sender.
         */
        fun appendItemChatConversationAdapter(message: String, isSended: Boolean) {
                if (isSended) {
                        val listItems = listOf(
                                ChatMessage(
                                        id = chat.id, chatId = chat.id, userSenderId = user.id,
                                        userReceiverId = getMatchUserId(), message = message, date = Date().formatToViewDateTimeDefaults()
                                )
                        )
                        chatConversationAdapter.addItems(listItems)
                } else {
                        val listItems = listOf(
                                ChatMessage(
                                        id = chat.id, chatId = chat.id, userSenderId = getMatchUserId(),
                                        userReceiverId = user.id, message = message, date = Date().formatToViewDateTimeDefaults()
                                )
                        )
                        chatConversationAdapter.addItems(listItems)
                }
        }

        fun getMessages() {
                val getMessagesRequest = GetMessagesRequest(idChat = chat.id)
                getChatMessageInteractor.execute(getChatMessagesInteractorLiveData, getMessagesRequest)
        }

        /**
         * The message is addressed to the partner's id and token, and carries the current user's
         * first name.
         */
        fun sendMessage(message: String) {
                val sendMessageRequest = SendMessageRequest(
                        idUserSender = user.id,
                        idChat = chat.id,
                        idUserReceiver = getMatchUserId(),
                        firebaseToken = getMatchUserToken(),
                        message = message,
                        lastSenderName = user.firstName
                )
                sendChatMessageInteractor.execute(sendChatMessagesInteractorLiveData, sendMessageRequest)
        }

        fun getUserById(idUser: Long) {
                val getUserByIdRequest = GetUserByIdRequest(idUser)
                getUserByIdInteractor.execute(getUserByIdInteractorLiveData, getUserByIdRequest)
        }

        /**
         * Blocking goes through the report interactor, with a fixed request built from the current
         * user and idUser. The Result lands in blockUserLiveData.
         */
        fun blockUser(idUser: Long) {
                val reportUserRequest = ReportUserRequest(user.id, idUser, "", 0, 1)
                reportUserInteractor.execute(blockUserLiveData, reportUserRequest)
        }

        /**
         * When the current user owns the chat, the partner's token is chat.userToken; otherwise it
         * is the owner's token.
         */
        private fun getMatchUserToken() =
                if (chat.userOwnerId == user.id) chat.userToken
                else chat.userOwnerToken

        /**
         * Only the owner's name falls back to "" when it is null.
         */
        fun getMatchUserName() =
                if (chat.userOwnerId == user.id) chat.userName
                else chat.userOwnerName ?: ""

        /**
         * Example: owner 5 and receiver 9. If user.id is 5 the result is 9; if user.id is 9 the
         * result is 5.
         */
        fun getMatchUserId() =
                if (chat.userOwnerId == user.id) chat.userReceiverId
                else chat.userOwnerId

        /**
         * Puts the current user's id under "userId" and the given partner id under
         * "userReceiverId".
         */
        fun getSendMessageBundle(matchUserId: Long) = Bundle().apply {
                putLong("userId", user.id)
                putLong("userReceiverId", matchUserId)
        }

        /**
         * As an inner class it replaces the ViewModel's user, so later requests and partner
         * lookups use the updated user.
         */
        inner class UpdateUserReceiver : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                        user = intent.getSerializableExtra("USER_EXTRA") as User
                }
        }

        /**
         * A missing name or image becomes "" and a missing chat id becomes 0.
         */
        inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                        matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
                        matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
                        matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0L)
                        isMatched.value = true
                }
        }
}
