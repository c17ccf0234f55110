/*
 * Shows the user's chat screen, with a row of new matches, a list of ongoing chats and a count of
 * new likes. All screen state lives in ChatViewModel: the user and optional chat id come from the
 * arguments in onCreate, the host activity from onAttach, and the inflated layout from
 * defineLayout. Each onStart asks for the user's chats, and a successful answer starts three more
 * loads: new matches, chats and new likes. Each load feeds an observer that switches section
 * visibility and fills an adapter, and a pending chat id opens that conversation once new matches
 * arrive.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : Fragment(), ChatInterface {

    /**
     * Koin supplies the view model, which also holds the user, chat id, host activity, layout,
     * adapters and navigator used across this fragment.
     */
    private val viewModel: ChatViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null cast needs USER_EXTRA to be present, and newInstance always puts it
            // there.
            viewModel.user = it.getSerializable("USER_EXTRA") as User
            // Zero means no conversation should open automatically; newInstance uses it as the
            // default.
            viewModel.chatId = it.getLong("CHAT_ID_EXTRA")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_chat_list, container, false)
        // The observers are registered before any load starts, so the first results reach them.
        observe(this, viewModel.getNewMatchesLiveData, ::getNewMatchesObserver)
        observe(this, viewModel.getChatsLiveData, ::getChatsObserver)
        observe(this, viewModel.getNewLikesLiveData, ::getFeedObserver)
        observe(this, viewModel.getUseChatsLiveData, ::getUserChatsObserver)

        // homeScreen is already set because onAttach runs before onCreateView. defineLayout must
        // come before setView and setListeners, since both read viewModel.layout.
        viewModel.setData(viewModel.user)
        viewModel.registerReceiver(viewModel.homeScreen)
        viewModel.setNewMatchesAdapter(this)
        viewModel.setMessagesAdapter(this)
        viewModel.defineLayout(view)
        setView()
        setListeners()
        return view
    }

    /**
     * The list in a successful result is not read here; success only starts the three dependent
     * loads through getData.
     */
    private fun getUserChatsObserver(result: Result<List<Chat>>?) {
        when (result) {
            is Result.OnLoading -> viewModel.homeScreen.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                getData()
            }
            is Result.OnError -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                viewModel.homeScreen.catchError(viewModel.homeScreen.findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    private fun getData() {
        // The network is checked again, so a connection lost after onStart shows the no-connection
        // error instead of starting loads.
        if (viewModel.homeScreen.isNetworkAvailable()) {
            viewModel.getNewMatches()
            viewModel.getChats()
            viewModel.getNewLikes()
        } else
            viewModel.homeScreen.showError(
                message = getString(R.string.exception_message_no_connection),
                coordinatorLayout = viewModel.homeScreen.findViewById(R.id.coordinatorLayout)
            )
    }

    private fun setView() {
        setLikeVisibilityWithDateRange()
        viewModel.layout.findViewById<RecyclerView>(R.id.newMatchesRecyclerView).adapter = viewModel.newMatchesAdapter
        viewModel.layout.findViewById<RecyclerView>(R.id.chatsRecyclerView).adapter = viewModel.chatsAdapter
    }

    // Indents the new matches section while today lies within the stored likes date range
    private fun setLikeVisibilityWithDateRange() {
        // The stored start and end strings are parsed with the activity's date format, and today
        // is compared to both bounds inclusively.
        val preferencesHelper = PreferencesHelper(viewModel.homeScreen)
        val startDate = viewModel.homeScreen.dateFormat.parse(preferencesHelper.likesMeStart)
        val endDate = viewModel.homeScreen.dateFormat.parse(preferencesHelper.likesMeEnd)
        // If today equals startDate, or falls after it, the first check passes; the second check
        // also accepts a day equal to endDate.
        if (viewModel.homeScreen.today!!.after(startDate) || viewModel.homeScreen.today == startDate) {
            if (viewModel.homeScreen.today!!.before(endDate) || viewModel.homeScreen.today == endDate) {
                (viewModel.layout.findViewById<LinearLayout>(R.id.newMatchesSection).layoutParams
                    as ViewGroup.MarginLayoutParams).leftMargin = 30
                return
            }
        }
        (viewModel.layout.findViewById<LinearLayout>(R.id.newMatchesSection).layoutParams
            as ViewGroup.MarginLayoutParams).leftMargin = 0
    }

    private fun getFeedObserver(result: Result<List<FeedCard>>?) {
        when (result) {
            is Result.OnLoading -> viewModel.homeScreen.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                val newLikes = result.value
                // The text always shows the list size, so an empty list shows 0 just as the else
                // branch does.
                if(newLikes.isNotEmpty())
                    viewModel.layout.findViewById<TextView>(R.id.tv_likes_count).text = resources.getString(R.string.new_likes_count, newLikes.size)
                else
                    viewModel.layout.findViewById<TextView>(R.id.tv_likes_count).text = resources.getString(R.string.new_likes_count, 0)
            }
            is Result.OnError -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                viewModel.homeScreen.catchError(viewModel.homeScreen.findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    private fun getNewMatchesObserver(result: Result<List<Chat>>?) {
        when (result) {
            is Result.OnLoading -> viewModel.homeScreen.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                val chatList = result.value
                // The section is shown only when at least one match came back.
                viewModel.layout.findViewById<LinearLayout>(R.id.newMatchesSection).visibility =
                    if (chatList.isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                // This runs after the visibility is set, so the empty-state check sees the updated
                // value.
                handleEmptySection()
                viewModel.newMatches = chatList
                viewModel.addItemsNewMatchesAdapter()
                // The pending id is searched only among new matches, not among ongoing chats.
                if (viewModel.chatId != 0L) {
                    val matchedChat = viewModel.newMatches.firstOrNull { it.id == viewModel.chatId }
                    // The id is cleared before navigating and even when no match is found, so
                    // later reloads from onStart do not open the conversation again.
                    viewModel.chatId = 0L
                    matchedChat?.run {
                        navigateToChatConversation(this)
                    }
                }
            }
            is Result.OnError -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                viewModel.homeScreen.catchError(viewModel.homeScreen.findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    private fun getChatsObserver(result: Result<List<Chat>>?) {
        when (result) {
            is Result.OnLoading -> viewModel.homeScreen.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                val chatList = result.value
                // The chats section is hidden when the list is empty, in the same way as the
                // matches section.
                viewModel.layout.findViewById<LinearLayout>(R.id.chatsSection).visibility =
                    if (chatList.isNotEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                handleEmptySection()
                viewModel.chats = chatList
                viewModel.addItemsMessagesAdapter()
            }
            is Result.OnError -> {
                viewModel.homeScreen.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                viewModel.homeScreen.catchError(viewModel.homeScreen.findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    /**
     * The empty placeholder is visible only when both the matches and the chats sections are GONE.
     * Until each observer has run, its section keeps the visibility set in the layout. view!!
     * needs the fragment's view to still exist when a result arrives.
     */
    private fun handleEmptySection() {
        viewModel.layout.findViewById<RelativeLayout>(R.id.chatsEmptySection).visibility =
            if (viewModel.layout.findViewById<LinearLayout>(R.id.newMatchesSection).visibility == View.GONE
                && view!!.findViewById<LinearLayout>(R.id.chatsSection).visibility == View.GONE)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * This runs every time the fragment starts, so coming back to it reloads the whole chain from
     * the user's chats.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.homeScreen.isNetworkAvailable()) {
            getUserChats()
        } else
            viewModel.homeScreen.showError(
                message = getString(R.string.exception_message_no_connection),
                coordinatorLayout = viewModel.homeScreen.findViewById(R.id.coordinatorLayout)
            )
    }

    private fun getUserChats() {
        viewModel.getUserChats(viewModel.user.id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, or this cast throws; the view model keeps it for
        // loading indicators, errors and navigation.
        viewModel.homeScreen = context as BaseActivity
    }

    /**
     * This is the ChatInterface callback; the fragment passes itself to both adapters so that
     * tapping a chat opens its conversation.
     */
    override fun navigateToChatConversation(chat: Chat) =
        viewModel.navigator.navigateToChatConversation(viewModel.homeScreen, chat, viewModel.user)

    private fun setListeners() {
        // Tapping the new-likes card opens the likes screen for the same user.
        viewModel.layout.findViewById<View>(R.id.layoutNewLikesCard).setOnClickListener { navigateToNewLikes() }
    }

    private fun navigateToNewLikes() =
        viewModel.navigator.navigateToNewLikes(viewModel.homeScreen, viewModel.user)

    companion object {
        // Leaving chatId at 0 shows the list without opening any conversation; a non-zero id opens
        // that conversation if it appears among new matches.
        fun newInstance(user: User, chatId: Long = 0L) =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("USER_EXTRA", user)
                    putLong("CHAT_ID_EXTRA", chatId)
                }
            }
    }
}
