/*
 * Runs one chat conversation screen: it loads the message history through the view model, sends
 * new messages, and keeps an OkHttp WebSocket open so that typing notices and messages reach the
 * other side live. Each view-model LiveData carries a Result that passes through loading, success
 * and error states, and each is wired in onCreate to an observer method that shows or hides the
 * loading overlay and updates the list. Messages sent through the view model are appended locally
 * first and then broadcast on the socket as code 5 frames. Incoming code 5 frames are appended on
 * the main thread. A three-state translate button switches between original and translated
 * messages, and dialog fragments call back through the two implemented interfaces to block the
 * user or open their profile.
 */
package com.quatalio.tenlove.presentation.ui.chatConversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.ChatSocket
import com.quatalio.tenlove.data.entity.response.ChatResponseSocket
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.ChatMessage
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.blockUser.BlockUserFragment
import com.quatalio.tenlove.presentation.ui.blockUser.BlockUserFragmentInterface
import com.quatalio.tenlove.presentation.ui.blockUser.BLOCK_USER_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.utility.ImageUtility
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Retrofit

class ChatConversationActivity : BaseActivity(), ChatConversationOptionsFragmentInterface, BlockUserFragmentInterface {

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, ChatConversationActivity::class.java)
    }

    /**
     * A single Gson instance both parses incoming socket frames into ChatResponseSocket and
     * serialises outgoing ChatSocket payloads.
     */
    private val gson: Gson = GsonBuilder().create()
    private val viewModel by viewModel<ChatConversationViewModel>()

    /**
     * These view properties are getters that call findViewById on every access, so nothing is
     * cached, and they only return views after setContentView in onCreate has run.
     */
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val messagesRecyclerView: RecyclerView get() = findViewById(R.id.messagesRecyclerView)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val translate_button: LinearLayout get() = findViewById(R.id.translate_button)
    private val et_message: EditText get() = findViewById(R.id.et_message)
    private val btn_right: ImageView get() = findViewById(R.id.btn_right)
    private val textTranslateButton: TextView get() = findViewById(R.id.textTranslateButton)
    private val frameLayout: FrameLayout get() = findViewById(R.id.frameLayout)

    /**
     * Declared lateinit but never assigned in this class, so reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var textSent: String
    /**
     * Cycles 0 → 1 → 2 → 0 on each press of the translate button. The click handler chooses the
     * label, padding and message list from the current value.
     */
    private var translateMode = 0
    /**
     * Set to true by every socket send helper. The text watcher checks it before sending a stop
     * notice when the field becomes blank.
     */
    var typingStarted: Boolean = false

    /**
     * Ignores the emitted Boolean and opens the match screen on every emission of isMatched,
     * passing the matched chat id, name and image held by the view model.
     */
    private val matchObserver = Observer<Boolean> {

        viewModel.navigator.navigateToMatchScreen(this@ChatConversationActivity, viewModel.user,
            viewModel.matchedChatId, viewModel.matchedUserName, viewModel.matchedUserImage)

    }

    /**
     * Holds the live socket so onStart can cancel the old one before opening a new one, and so
     * onDestroy can close it. It is null until the first onStart with a network connection, and
     * sends are skipped while it is null.
     */
    private var webSocket: WebSocket? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_conversation)

        // Observers are registered before setData and the adapter setup, so no LiveData emission
        // is missed. setData must run before setView and setListeners because both read
        // viewModel.chat.
        observe(observable = viewModel.getChatMessagesInteractorLiveData, observer = ::getChatMessagesObserver)
        observe(observable = viewModel.sendChatMessagesInteractorLiveData, observer = ::sendMessageObserver)
        observe(observable = viewModel.getUserByIdInteractorLiveData, observer = ::getUserByIdObserver)
        observe(observable = viewModel.blockUserLiveData, observer = ::blockUserObserver)
        observe(observable = viewModel.translateLiveData, observer = ::translateObserver)
        observe(observable = viewModel.getTranslationLiveData, observer = ::getTranslationObserver)

        viewModel.isMatched.observe(this, matchObserver)

        viewModel.setData(intent)
        viewModel.registerReceiver(this)

        // The adapter must exist before setView assigns it to messagesRecyclerView.
        viewModel.setChatConversationAdapter(this)

        setView()
        getData()
        setListeners()

    }

    override fun onDestroy() {

        // The receiver registered in onCreate is released here. The socket is cancelled so it
        // stops calling back into a destroyed activity.
        viewModel.unregisterReceiver(this)
        webSocket?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Each start reopens the socket and reloads the messages, so any message missed while
        // stopped is fetched again. Without a network connection, neither happens and only an
        // error is shown.
        if (isNetworkAvailable()) {

            webSocket?.cancel()
            webSocket = createWebSocketClient()
            getChatMessages()

        } else {
            showError(coordinatorLayout = coordinatorLayout, message = getString(R.string.exception_message_no_connection))
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()

    }


    private fun createWebSocketClient(): WebSocket {
        // A new OkHttpClient is built for every connection instead of being shared.
        val client = OkHttpClient.Builder().build()

        // The endpoint path is resolved against the Retrofit base URL. The chat id goes in the
        // Sec-WebSocket-Protocol header. The !! throws if the base URL cannot resolve the relative
        // path.
        return client.newWebSocket(Request.Builder()
            .url(getKoin().get<Retrofit>().baseUrl().resolve("v1/chat/conversation")!!)
            .addHeader("Sec-WebSocket-Protocol", viewModel.chat.id.toString())
            .build(), object : WebSocketListener() {

            // OkHttp calls this on a background thread, so any UI work is posted to the main
            // looper. An empty frame is ignored before Gson parsing.
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (text.isNotEmpty()) {
                    val dto = gson.fromJson(text, ChatResponseSocket::class.java)
                    Log.i("Socket", dto.message)
                    when (dto.code) {
                        // Codes 1 to 4 are accepted but the posted block does nothing. Frames with
                        // any other code fall through silently.
                        1, 2, 3, 4 -> {

                            Handler(Looper.getMainLooper()).post {
                            }
                        }

                        5 -> {

                            Handler(Looper.getMainLooper()).post {
                                // Code 5 frames are appended with false as the flag. Locally sent
                                // messages use true in sendMessageObserver.
                                viewModel.appendItemChatConversationAdapter(dto.message, false)
                                scrollToEnd()
                            }
                        }
                    }
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Log.i("ChatConversation", response.toString())
                // Once the handshake completes, the user's details are announced to the room. This
                // is the first frame sent on each new socket.
                enterRoom()

            }

            // Failures are only logged. The socket is not reopened until the next onStart.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                Log.i("ChatConversation", response.toString())
                Log.i("ChatConversation", webSocket.toString())

                t.printStackTrace()

                Log.i("ChatConversation", Unit.toString())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Log.i("ChatConversation", reason)

            }

        })

    }

    /**
     * Jumps to the last adapter position, for example position 9 when 10 items are shown. If the
     * adapter is null, nothing happens.
     */
    private fun scrollToEnd() {
        val recyclerViewItemCount = messagesRecyclerView.adapter?.itemCount
        recyclerViewItemCount?.let {
            messagesRecyclerView.scrollToPosition(it - 1)
        }
    }

    /**
     * The translate button stays hidden unless the stored translation language differs from
     * viewModel.userLang.
     */
    fun getTranslationObserver(result: Result<GetTranslationResponse>) {
        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                if (viewModel.userLang != result.value.translation.lang) {
                    translate_button.visibility = View.VISIBLE
                }


            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
            }
            else -> {}
        }
    }


    /**
     * On success, the returned translations are stored on the view model and addTranslateChat
     * rebuilds the list with them.
     */
    fun translateObserver(result: Result<TranslateResponse>) {

        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.chatTranslateList = result.value.translations
                viewModel.addTranslateChat(this)

            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
            }
            else -> {}
        }
    }


    private fun setListeners() {
        // Only IME_ACTION_DONE sends the message. Returning false lets the keyboard still run its
        // default action. Clearing the field afterwards fires onTextChanged with blank text.
        et_message.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendMessage(et_message.text.toString())
                et_message.setText("")

            }
            false
        }

        et_message.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The start notice fires only when the trimmed text is exactly one character long.
                // Typing "h" sends it, but "hi" does not, so one notice is sent per burst of
                // typing rather than per keystroke.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().trim().length == 1) {
                    startTyping()
                } else if (s.toString().trim().isEmpty() && typingStarted) {
                    stoppedTyping()
                }
            }
        })

        // Losing focus always sends a stop notice, whether or not typing began.
        et_message.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                stoppedTyping()
            }
        }

        // The options button is hidden for chat id 1, and setView also hides the input frame for
        // that id.
        btn_right.visibility = if (viewModel.chat.id == 1L) View.GONE else View.VISIBLE
        btn_right.setOnClickListener {
            showChatConversationOptionsDialog()

        }
        translate_button.setOnClickListener {
            // Get the pixel conversion.
            val dp = 14
            // Converts 14 dp to pixels, rounding to nearest. At density 2.0 this gives 14 × 2 +
            // 0.5 = 28.5, which becomes 28 px. At 2.625 it gives 37 px.
            val scale: Float = this.resources.displayMetrics.density
            val pixel = (dp * scale + 0.5f).toInt()
            if (translateMode == 0) {
                translateMode = 1

                // The label names the user's language, for the three languages checked. For any
                // other language, the previous text is kept.
                if (viewModel.userLang == "es") {
                    textTranslateButton.text = resources.getString(R.string.show_in_spanish)
                } else if (viewModel.userLang == "pt") {
                    textTranslateButton.text = resources.getString(R.string.show_in_portuguese)
                } else if (viewModel.userLang == "en") {
                    textTranslateButton.text = resources.getString(R.string.show_in_english)
                }
                translate_button.setPadding(pixel, pixel, pixel, pixel)
            } else if (translateMode == 1) {
                translateMode = 2
                textTranslateButton.text = resources.getString(R.string.show_original)
                // When the view model already has translated messages, they replace the adapter
                // contents directly. Otherwise viewModel.translate() fetches them, and
                // translateObserver fills the list when the result arrives.
                if (viewModel.idMessageTranslate != 0) {
                    viewModel.chatConversationAdapter.clearItems()
                    viewModel.chatConversationAdapter.addItems(viewModel.messagesTranslate)

                } else if (viewModel.idMessageTranslate == 0) {
                    viewModel.translate()
                }

                translate_button.setPadding(pixel, pixel, pixel, pixel)
            } else if (translateMode == 2) {
                translateMode = 0
                // Going back to mode 0 restores the original messages, clears the label, and drops
                // the left padding.
                viewModel.originalChat(this)
                textTranslateButton.text = ""
                translate_button.setPadding(0, pixel, pixel, pixel)
            }

        }
    }

    /**
     * Sends a code 3 frame with the user's id, name, email, first image URL (or empty text when
     * there are no images) and a typing message.
     */
    private fun startTyping() {
        typingStarted = true
        webSocket?.send(
            gson.toJson(
                ChatSocket(
                    id = viewModel.user.id.toString(),
                    displayName = viewModel.user.firstName,
                    code = 3,
                    email = viewModel.user.email,
                    image = if(viewModel.user.images.size>0) viewModel.user.images[0].url else "",
                    message = "${viewModel.user.firstName} escribiendo..."
                )
            )
        )
    }
    /**
     * Sends the same code 3 payload as startTyping but with a null message. It runs from onOpen on
     * the socket's thread.
     */
    private fun enterRoom() {
        typingStarted = true

        webSocket?.send(
            gson.toJson(
                ChatSocket(
                    id = viewModel.user.id.toString(),
                    displayName = viewModel.user.firstName,
                    code = 3,
                    email = viewModel.user.email,
                    image = if(viewModel.user.images.size>0) viewModel.user.images[0].url else "",
                    message = null
                )
            )
        )
    }
    /**
     * Sends a code 4 frame built like the typing notice, with the status message shown to the
     * other user.
     */
    private fun stoppedTyping() {
        typingStarted = true
        webSocket?.send(
            gson.toJson(
                ChatSocket(
                    id = viewModel.user.id.toString(),
                    displayName = viewModel.user.firstName,
                    code = 4,
                    email = viewModel.user.email,
                    image = if(viewModel.user.images.size>0) viewModel.user.images[0].url else "",
                    message = "${viewModel.user.firstName} activo/a"
                )
            )
        )
    }

    private fun getChatMessages() {
        viewModel.getMessages()

    }

    /**
     * The text is passed on as is, with no blank check here. The result comes back through
     * sendMessageObserver.
     */
    private fun sendMessage(message: String) {
        viewModel.sendMessage(message)
    }

    private fun setView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Only the up arrow is enabled here. The title and avatar are set directly on views inside
        // the toolbar layout.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.findViewById<TextView>(R.id.tv_title).text = viewModel.getMatchUserName()
        ImageUtility.setImage(context, findViewById<ImageView>(R.id.iv_user), viewModel.chat.userImage, R.drawable.ic_profile_icon)
        messagesRecyclerView.adapter = viewModel.chatConversationAdapter
        if(viewModel.chat.id == 1L){
            //Para que no se envie un mensaje
            frameLayout.visibility = View.GONE
        }
        // Starts the stored-translation lookup. getTranslationObserver then decides whether the
        // translate button is shown.
        viewModel.getTranslation()
    }

    /**
     * A successful load replaces viewModel.messages and refills the adapter, then scrolls to the
     * newest item.
     */
    fun getChatMessagesObserver(result: Result<List<ChatMessage>>) {
        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.messages = result.value
                viewModel.addItemsChatConversationAdapter()
                scrollToEnd()

            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout = coordinatorLayout, throwable = result.throwable)
            }
            else -> {}
        }

    }


    /**
     * On success, the sent message is logged as an analytics event, appended as the user's own
     * item, and then relayed on the socket as a code 5 frame. The other side receives it live
     * through its onMessage. If the socket is null, only the local append happens.
     */
    fun sendMessageObserver(result: Result<SendMessageEntityResponse>) {
        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                logEvent("sendMessage", viewModel.getSendMessageBundle(viewModel.getMatchUserId()))

                viewModel.appendItemChatConversationAdapter(result.value.message, true)
                scrollToEnd()

                webSocket?.send(
                    gson.toJson(
                        ChatSocket(
                            id = viewModel.user.id.toString(),
                            displayName = viewModel.user.firstName,
                            code = 5,
                            email = viewModel.user.email,
                            image = if(viewModel.user.images.size>0) viewModel.user.images[0].url else "",
                            message = result.value.message
                        )
                    )
                )


            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout = coordinatorLayout, throwable = result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Reached after showProfile. The fetched user is opened in the profile preview along with the
     * current user.
     */
    fun getUserByIdObserver(result: Result<User>) {
        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.navigator.navigateToProfilePreview(this, result.value, viewModel.user, true, false)
            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout = coordinatorLayout, throwable = result.throwable)
            }
            else -> {}
        }
    }

    /**
     * A successful block closes the conversation.
     */
    fun blockUserObserver(result: Result<Boolean>) {
        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                finish()
            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout = coordinatorLayout, throwable = result.throwable)
            }
            else -> {}
        }
    }

    private fun getData() {
    }

    /**
     * The fragment receives this activity as its callback. commitAllowingStateLoss avoids an
     * exception if the state is already saved, at the cost of losing the transaction on restore.
     */
    private fun showChatConversationOptionsDialog() {
        supportFragmentManager.beginTransaction()
            .add(ChatConversationOptionsFragment(this), CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG)
            .commitAllowingStateLoss()

    }


    /**
     * Called back from the options fragment. It adds the block confirmation fragment, which in
     * turn calls blockUser.
     */
    override fun showBlockUserDialog() {
        supportFragmentManager.beginTransaction()
            .add(BlockUserFragment(this), BLOCK_USER_FRAGMENT_TAG)
            .commitAllowingStateLoss()

    }

    /**
     * Blocks the matched user. blockUserObserver finishes the activity once this succeeds.
     */
    override fun blockUser() {
        viewModel.blockUser(viewModel.getMatchUserId())
    }

    /**
     * Fetches the matched user. getUserByIdObserver navigates to the profile preview when the
     * fetch succeeds.
     */
    override fun showProfile() {
        viewModel.getUserById(viewModel.getMatchUserId())
    }


}
