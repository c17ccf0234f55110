/*
 * Drives the chat screen and the home screen as real activities built from intents under
 * Robolectric. It checks the results on screen and also reads them back through interactors
 * resolved from Koin. Each test creates its users with signUp. matchChat makes two users like each
 * other and returns their chat, which the chat-screen tests pass as CHAT_EXTRA next to USER_EXTRA.
 * Screens fill in asynchronously, so the tests either hand waitFor blocks that yield null until
 * the awaited state appears, or idle the main looper in rounds with short sleeps.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.value
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.like
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.*
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.*
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.chatConversation.ChatConversationActivity
import com.quatalio.tenlove.presentation.ui.chatConversation.CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.ui.blockUser.BLOCK_USER_FRAGMENT_TAG
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.presentation.ui.chatConversation.ChatConversationViewModel
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeFragment
import com.quatalio.tenlove.presentation.utility.getChatTextFromDate
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Chat through the app's own screens (the chat screen, home's chat tab, home opened from a match notification), against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest : BackendJob() {
    /**
     * Ana writes on her chat screen with Luis. The message must then be stored with Ana as sender
     * and Luis as receiver, and the screen's list must show exactly one item.
     */
    @Test
    fun aMessageWrittenOnTheChatScreenReachesTheOtherMember() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // matchChat needs both users signed up already, because it likes in both directions and
        // then looks the chat up in Ana's list.
        val chat = matchChat(ana, luis)

        // User and Chat go in as objects, so putExtra only accepts them because they are
        // Serializable or Parcelable.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatConversationActivity::class.java)
            .putExtra("USER_EXTRA", ana).putExtra("CHAT_EXTRA", chat)
        // setup() runs the activity through create, start, post-create, resume and visible, so its
        // views and view model exist when the next lines look them up.
        val screen = Robolectric.buildActivity(ChatConversationActivity::class.java, intent).setup().get()
        // Looked up before any waiting, so the final check reads this same RecyclerView instance.
        val list = screen.findViewById<RecyclerView>(R.id.messagesRecyclerView)
        // the screen loads the chat's messages as it opens, and that answer replaces the list
        waitFor { screen.getViewModel<ChatConversationViewModel>().getChatMessagesInteractorLiveData.value?.takeIf { it !is Result.OnLoading } }
        // The send is triggered through the text field's editor action with IME_ACTION_DONE, not
        // through a click, so this exercises the field's editor-action listener.
        screen.findViewById<EditText>(R.id.et_message).apply { setText("Hola Luis") }.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // Reads the chat's messages back through the interactor. ifEmpty turns an empty list into
        // null, so the block yields nothing until at least one message is stored.
        val read = waitFor { value(koin.get<GetChatMessageInteractor>()::execute, GetMessagesRequest(chat.id)).ifEmpty { null } }
        // Comparing whole lists of (text, sender, receiver) triples also catches a duplicated
        // send, because two stored copies would make the lists differ.
        assertEquals(listOf(Triple("Hola Luis", ana.id, luis.id)), read?.map { Triple(it.message, it.userSenderId, it.userReceiverId) })
        // An item count above zero ends the wait, and the assertion on exactly 1 then fails if the
        // sent message is shown twice.
        assertEquals(1, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    /**
     * Home is opened on its chat tab with fragment number 2, and then the likes-count broadcast is
     * sent. The chat tab's list must still be in the view tree afterwards.
     */
    @Test
    fun homeOpenedOnTheChatTabSurvivesALikesCountBroadcast() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // as the match screen's "send message" opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeScreen::class.java)
            .putExtra("USER_EXTRA", ana).putExtra("HOME_FRAGMENT_NUMBER", 2)
        val home = Robolectric.buildActivity(HomeScreen::class.java, intent).setup().get()
        // Fifty rounds of idling the main looper with 10 ms sleeps, about half a second, let
        // background work post its results to the main thread before the broadcast goes out.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // what the likes hub and the messaging service send when the count changes
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("BROADCAST_LIKES_COUNT"))
        // Ten more rounds let the receiver run and let any fragment change it causes settle before
        // the check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // findViewById searches the activity's whole view tree, so a non-null result means the
        // chat fragment's list is still attached.
        assertNotNull("the chat tab is still shown", home.findViewById<View>(R.id.chatsRecyclerView))
    }

    /**
     * A MATCH notification passed as the body extra must open home on the chat tab. Selecting the
     * home item afterwards must place HomeFragment in the nav host.
     */
    @Test
    fun homeOpenedFromAMatchNotificationShowsTheChatTabAndItsHomeTabGoesBackToTheFeed() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // as the messaging service opens it for a new match
        val match = Notification(null, "MATCH", null, null, null, null, null, null, null, null, null, null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeScreen::class.java)
            .putExtra("USER_EXTRA", ana).putExtra("body", match)
        val home = Robolectric.buildActivity(HomeScreen::class.java, intent).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNotNull("the chat tab is shown", home.findViewById<View>(R.id.chatsRecyclerView))
        // Setting selectedItemId acts like tapping that bottom bar item: the view reports the
        // selection to its listener, which drives the navigation.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // findFragmentById on the nav host container returns the fragment currently placed there.
        // This shows the tab switch replaced the chat fragment, not just the selected menu item.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is HomeFragment)
    }

    /**
     * Each of the two dialog tags goes through the same round: the dialog is opened, the activity
     * is recreated, and the dialog must be gone afterwards.
     */
    @Test
    fun theChatScreensOptionsAndBlockDialogsCloseWhenTheScreenIsRecreated() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        val chat = matchChat(ana, luis)
        // The controller is kept rather than the activity, because recreate() swaps in a new
        // activity instance. screen.get() is therefore called again each time.
        val screen = Robolectric.buildActivity(ChatConversationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ChatConversationActivity::class.java).putExtra("USER_EXTRA", ana).putExtra("CHAT_EXTRA", chat)).setup()

        // The options dialog is opened in both rounds. In the second round it serves only as the
        // way to reach the block dialog.
        for (tag in listOf(CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG, BLOCK_USER_FRAGMENT_TAG)) {
            // After the first round the activity is a recreated one, so the right toolbar button
            // is looked up again.
            screen.get().findViewById<View>(R.id.btn_right).performClick()
            // The options dialog is awaited by its own tag in both rounds, and !! fails the test
            // if the wait yields nothing.
            val options = waitFor { screen.get().supportFragmentManager.findFragmentByTag(CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG) as DialogFragment? }!!
            // the options' second item opens the block dialog
            if (tag == BLOCK_USER_FRAGMENT_TAG) (options.dialog as AlertDialog).listView.performItemClick(null, 1, 1)
            // In the first round this finds the options dialog again. In the second it finds the
            // block dialog opened from the options list.
            assertNotNull(waitFor { screen.get().supportFragmentManager.findFragmentByTag(tag) })
            // a rotation: the system saves the screen and builds it again
            screen.recreate()
            // Idling runs the work the new activity posted while being rebuilt, so a dialog added
            // back after recreation would be found by the next lookup.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag(tag))
        }
    }

    /**
     * A date exactly one year back is written in the chat's date-time form, and
     * getChatTextFromDate must return only its date as dd/MM/yyyy. For example, a message sent at
     * 10:30 on today's day and month a year ago must read as that dd/MM/yyyy, not 10:30.
     */
    @Test
    fun aMessageFromThisDayLastYearShowsItsDateNotATimeOfToday() {
        // Same day and month as today, one year back, so only the year differs from today. A
        // comparison that ignored the year would wrongly pick the time-of-day form.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        // the chat's date-time form, as the chats and messages carry it
        val sent = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(lastYear)
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES")).format(lastYear), getChatTextFromDate(sent))
    }

    /** Ana's chat with Luis once each has liked the other, as her chats list holds it. */
    private fun matchChat(ana: User, luis: User): Chat {
        // Only the second like's answer is read for a chat id, and !! fails the test if it carries
        // none.
        like(ana, luis)
        val chatId = like(luis, ana).chatId!!
        // single throws unless exactly one chat in Ana's list has that id, so a missing or doubled
        // chat fails here.
        return value(koin.get<GetUserChatsInteractor>()::execute, GetUserChatsRequest(ana.id)).single { it.id == chatId }
    }
}
