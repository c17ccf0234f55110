/*
 * Drives each backend job through the interactors the app's Koin graph provides, against the local
 * backend that each test starts. Every test makes its own users with signUp and checks what later
 * calls return.
 */
package com.quatalio.tenlove.data

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.outcome
import com.quatalio.tenlove.value
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.like
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.quatalio.tenlove.data.entity.request.*
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.interactor.*
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's backend jobs, through its Koin-built interactors, against the replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest : BackendJob() {
    /**
     * A user's feed as ids, asked from the sign-up location; order is kept, so assertions compare
     * exact lists.
     */
    private fun feedOf(user: User) = value(koin.get<GetFeedInteractor>()::execute,
        GetFeedRequest(user.id, 40.4, -3.7, "2.3.3", "Android")).map { it.id }

    @Test
    fun signUpThenLogInWithThePinAndAWrongPinIsRefused() {
        // Sign-up sets PIN 1234, which the first login uses.
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val login = koin.get<LoginInteractor>()
        assertEquals(ana.id, value(login::execute, LoginRequest("ana@example.com", "1234", "")).id)

        // The wrong PIN must come back as OnError carrying ApiCatchException, not as a success or
        // another failure type.
        val wrong = outcome(login::execute, LoginRequest("ana@example.com", "9999", ""))
        assertTrue(wrong is Result.OnError && wrong.throwable is ApiCatchException)
    }

    @Test
    fun likesBothWaysMakeAMatchWithAChatForBoth() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // A one-sided like reports no match; the answering like is the one that creates it and
        // names the chat.
        assertEquals(false, like(ana, luis).matched)
        val match = like(luis, ana)
        assertTrue(match.matched)

        val chats = koin.get<GetUserChatsInteractor>()
        // Both members see exactly the one chat named by the match.
        assertEquals(listOf(match.chatId), value(chats::execute, GetUserChatsRequest(ana.id)).map { it.id })
        assertEquals(listOf(match.chatId), value(chats::execute, GetUserChatsRequest(luis.id)).map { it.id })
    }

    @Test
    fun aMessageSentIsReadBackByTheOtherMember() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        like(ana, luis)
        // chatId is read from the second like, the one that matched.
        val chatId = like(luis, ana).chatId!!

        // Sent as Ana to Luis in the matched chat; only success is required of the send itself.
        value(koin.get<SendChatMessagesInteractor>()::execute,
            SendMessageRequest(chatId, ana.id, luis.id, "Hola Luis", ana.firstName, luis.firebaseToken))

        val messages = value(koin.get<GetChatMessageInteractor>()::execute, GetMessagesRequest(chatId))
        assertEquals(listOf("Hola Luis"), messages.map { it.message })
    }

    @Test
    fun aReportTakesTheReportedUserOutOfTheReportersFeed() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // With her gender and wish the reverse of Luis's, Ana's feed is exactly Luis before the
        // report.
        assertEquals(listOf(luis.id), feedOf(ana))

        // The report call must answer true; afterwards Ana's feed is empty.
        assertTrue(value(koin.get<ReportUserInteractor>()::execute, ReportUserRequest(ana.id, luis.id, "spam", 1, 0)))
        assertEquals(emptyList<Long>(), feedOf(ana))
    }

    @Test
    fun aChangedPinLogsInWhereTheOldOneNoLongerDoesAndADeletedAccountCannot() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val login = koin.get<LoginInteractor>()
        // The change is checked against the current PIN 1234 and answers true on success.
        assertTrue(value(koin.get<ChangePasswordInteractor>()::execute, ChangePasswordRequest(ana.id, "1234", "5678")))
        assertEquals(ana.id, value(login::execute, LoginRequest("ana@example.com", "5678", "")).id)
        // Only the result type is checked here; the error's kind is left open.
        assertTrue(outcome(login::execute, LoginRequest("ana@example.com", "1234", "")) is Result.OnError)

        assertTrue(value(koin.get<DeleteAccountInteractor>()::execute, DeleteAccountRequest(ana.id, "otro")))
        // After deletion the account refuses even its current PIN.
        assertTrue(outcome(login::execute, LoginRequest("ana@example.com", "5678", "")) is Result.OnError)
    }

    @Test
    fun aProfileUpdateIsWhatOthersSee() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // Every field is copied from Ana except the description and occupation, which carry the
        // new values the next read must show.
        value(koin.get<UpdateUserInteractor>()::execute, with(ana) {
            UpdateUserRequest(id, firstName, lastName, "Me gusta el cine", email, birthDate, Gender.F, address,
                latitude, longitude, "Hospital", "S", searching, wantToKnow, firebaseToken, os, radius, minAge, maxAge,
                "", "", height, userPreferences)
        })
        val seen = value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id))
        assertEquals("Me gusta el cine" to "Hospital", seen.desc to seen.ocupation)
        // The update must keep her feed as it was, with Luis still in it.
        assertEquals(listOf(luis.id), feedOf(ana))
    }

    @Test
    fun aRoseAndALikeReachTheirReceiver() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        val marta = signUp("marta@example.com", "Marta", "F", "M")
        // Ana sends Luis a rose (both flags true) while Marta sends him a plain like.
        value(koin.get<SendRoseInteractor>()::execute, LikeRequest(
            ana.id, luis.id, true, true, ana.firstName, luis.firstName, "", ana.firebaseToken, luis.firebaseToken, 0))
        like(marta, luis)

        val roses = value(koin.get<GetMyRosesInteractor>()::execute, GetMyRosesRequest(luis.id, 40.4, -3.7))
        // The roses list only Ana; Marta's plain like does not count as one.
        assertEquals(listOf(ana.id), roses.map { it.user.id })
        val likes = value(koin.get<GetNewLikesInteractor>()::execute, GetNewLikesRequest(luis.id, 40.4, -3.7))
        // Only Marta's presence among the new likes is required.
        assertTrue(marta.id in likes.map { it.id })
    }

    @Test
    fun aRecordedSubscriptionMakesTheUserPlus() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val isPlus = koin.get<GetSubscriptionInteractor>()
        assertEquals(false, value(isPlus::execute, GetSubscriptionRequest(ana.id)))
        // Subscription type 1 is the first SKU in Constants.SUBS's one-based count.
        value(koin.get<SubscribeInteractor>()::execute,
            SubscribeRequest(ana.email, 1, "GPA.1", "tenlove_monthly", System.currentTimeMillis(), "token", true))
        assertEquals(true, value(isPlus::execute, GetSubscriptionRequest(ana.id)))
    }

    @Test
    fun aPassedUserLeavesTheFeedUntilTheDecisionIsReversed() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // The third flag false makes this a pass, which must drop Luis from Ana's feed.
        value(koin.get<LikeInteractor>()::execute, LikeRequest(
            ana.id, luis.id, false, false, ana.firstName, luis.firstName, "", ana.firebaseToken, luis.firebaseToken, 0))
        assertEquals(emptyList<Long>(), feedOf(ana))

        value(koin.get<ReverseLikeInteractor>()::execute, ReverseLikeRequest(ana.id, luis.id))
        assertEquals(listOf(luis.id), feedOf(ana))
    }

    @Test
    fun historiesSetAreReadBack() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // The set call must answer true for the one history, which is then read back by its title.
        assertTrue(value(koin.get<SetHistoryInteractor>()::execute, SetHistoryRequest(listOf(
            History(0, "https://images.example/h1", "Playa", "Verano", "", ana.id, "", 1)))))
        val histories = value(koin.get<GetHistoriesInteractor>()::execute, GetHistoriesRequest(ana.id))
        assertEquals(listOf("Playa"), histories.map { it.title })
    }
}
