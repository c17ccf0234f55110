/*
 * Holds the state behind the chat tab: the current user, two RecyclerView adapters, and LiveData
 * fields that four interactors receive along with their requests. Callers must run setData first,
 * because building either adapter and building the likes request both read user. They must also
 * assign chats and newMatches before the matching addItems call refills an adapter.
 * registerReceiver attaches two receivers that change this state from outside: one swaps in a new
 * User, the other raises isMatched and stores the matched name, image and chat id.
 * unregisterReceiver detaches both.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.entity.request.GetNewMatchesRequest
import com.quatalio.tenlove.data.entity.request.GetUserChatsRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetChatsInteractor
import com.quatalio.tenlove.domain.interactor.GetNewLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetNewMatchesInteractor
import com.quatalio.tenlove.domain.interactor.GetUserChatsInteractor
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity

class ChatViewModel(private val getUserChatsInteractor: GetUserChatsInteractor,
                    private val getNewMatchesInteractor: GetNewMatchesInteractor,
                    private val getNewLikesInteractor: GetNewLikesInteractor,
                    private val getChatsInteractor: GetChatsInteractor,
                    val navigator: Navigator) : ViewModel() {

    /**
     * Each of these is passed to exactly one interactor's execute call below; getUseChatsLiveData
     * serves getUserChats and getChatsLiveData serves getChats.
     */
    val getUseChatsLiveData: MutableLiveData<Result<List<Chat>>> = MutableLiveData()
    val getNewMatchesLiveData: MutableLiveData<Result<List<Chat>>> = MutableLiveData()
    val getChatsLiveData: MutableLiveData<Result<List<Chat>>> = MutableLiveData()
    val getNewLikesLiveData: MutableLiveData<Result<List<FeedCard>>> = MutableLiveData()
    lateinit var layout: View
    lateinit var homeScreen: BaseActivity
    lateinit var user: User
    lateinit var chatsAdapter: ChatsAdapter
    lateinit var newMatchesAdapter: NewMatchesAdapter
    /**
     * Only UpdateMatchScreenReceiver writes this, always with true; nothing here sets it back to
     * false.
     */
    val isMatched: MutableLiveData<Boolean> = MutableLiveData()
    private lateinit var updateUserReceiver: UpdateUserReceiver
    private lateinit var updateMatchScreenReceiver: UpdateMatchScreenReceiver
    /**
     * These three are filled from the match broadcast; a missing string extra becomes empty text
     * and a missing chat id becomes 0.
     */
    var matchedUserName: String = ""
    var matchedUserImage: String = ""
    var matchedChatId: Long = 0L
    var chatId: Long = 0L
    /**
     * A caller must assign these before addItemsMessagesAdapter or addItemsNewMatchesAdapter reads
     * them, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var chats: List<Chat>
    lateinit var newMatches: List<Chat>

    fun setData(user: User) {
        this.user = user
    }

    /**
     * The user receiver is registered as not exported, while the match receiver goes through
     * LocalBroadcastManager, so match broadcasts must be sent locally to reach it.
     */
    fun registerReceiver(context: Context) {
        updateUserReceiver = UpdateUserReceiver()
        ContextCompat.registerReceiver(context, updateUserReceiver, IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        updateMatchScreenReceiver = UpdateMatchScreenReceiver()
        LocalBroadcastManager.getInstance(context).registerReceiver(updateMatchScreenReceiver, IntentFilter(
            "BROADCAST_MATCH"))
    }

    /**
     * Throws if registerReceiver has not run, because both receiver fields are lateinit.
     */
    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(updateUserReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateMatchScreenReceiver)
    }

    /**
     * The adapter keeps the user id it gets here; a later user broadcast does not change it.
     */
    fun setNewMatchesAdapter(chatInterface: ChatInterface) {
        newMatchesAdapter = NewMatchesAdapter(chatInterface, user.id)
    }

    fun defineLayout(root: View) {
        layout = root
    }

    fun setMessagesAdapter(chatInterface: ChatInterface) {
        chatsAdapter = ChatsAdapter(chatInterface, user.id)
    }

    /**
     * Clearing first makes this a full replacement rather than an append.
     */
    fun addItemsNewMatchesAdapter() {
        newMatchesAdapter.clearItems()
        newMatchesAdapter.addItems(newMatches)
    }

    /**
     * Reads the current user's coordinates, which UpdateUserReceiver may have replaced since
     * setData.
     */
    fun getNewLikes() {
        val request = GetNewLikesRequest(user.id, user.latitude, user.longitude)
        getNewLikesInteractor.execute(getNewLikesLiveData, request)
    }

    fun addItemsMessagesAdapter() {
        chatsAdapter.clearItems()
        chatsAdapter.addItems(chats)
    }

    fun getUserChats(userId: Long) {
        val request = GetUserChatsRequest(userId)
        getUserChatsInteractor.execute(getUseChatsLiveData, request)
    }

    fun getNewMatches() {
        val request = GetNewMatchesRequest("")
        getNewMatchesInteractor.execute(getNewMatchesLiveData, request)
    }

    fun getChats() {
        val request = GetNewMatchesRequest("")
        getChatsInteractor.execute(getChatsLiveData, request)
    }

    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Replaces the whole user; the cast throws if the extra is missing or is not a User.
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isMatched.value = true
            matchedUserName = intent.getStringExtra("NAME_EXTRA")?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA")?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0L)
        }
    }
}
