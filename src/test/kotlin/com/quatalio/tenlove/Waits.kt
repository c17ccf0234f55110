/*
 * Test helpers that run the app's interactors and wait for their LiveData answers by pumping
 * Robolectric's main looper, plus a base class that gives each test a fresh local backend and
 * tears it down in an order that keeps late answers within that test.
 */
package com.quatalio.tenlove

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.di.BASE_URL_PROPERTY
import com.quatalio.tenlove.presentation.utility.Constants
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import okhttp3.OkHttpClient
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackendServer
import java.io.File

/** The tests' waits on the main looper (the interactors answer there), their backend and its users. */
fun <T> waitFor(value: () -> T?): T? {
    // Ten seconds of wall time; each round idles the main looper, then polls, then sleeps 10 ms.
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    // Null means the deadline passed; callers turn that into a failure.
    return null
}

fun <Q, T> outcome(execute: (MutableLiveData<Result<T>>, Q) -> Unit, request: Q): Result<T> {
    val live = MutableLiveData<Result<T>>().also { execute(it, request) }
    // OnLoading is skipped, so the first OnSuccess or OnError posted to the LiveData is what comes
    // back.
    return waitFor { live.value?.takeIf { it !is Result.OnLoading } } ?: throw AssertionError("no result")
}

/**
 * Any result other than OnSuccess, an error included, fails the test with that result in its
 * message.
 */
fun <Q, T> value(execute: (MutableLiveData<Result<T>>, Q) -> Unit, request: Q): T =
    when (val result = outcome(execute, request)) {
        is Result.OnSuccess -> result.value
        else -> throw AssertionError("expected a value, got $result")
    }

/** A user created on the backend through the app's sign-up (PIN 1234, aged over 50, near Madrid). */
fun signUp(email: String, name: String, genre: String, wantToKnow: String): User =
    value(GlobalContext.get().koin.get<SignUpInteractor>()::execute, SignUpRequest(
        name, "Ruiz", "", email, "1234", "01-01-1970", genre, "Madrid", 40.4, -3.7, "", "S",
        "love", wantToKnow, "token-$name", "Android", 100, 50, 100, "", "", 1.7, "", 1
    ))

/**
 * The third argument true makes this a like; the pass test sends false there, and the rose test
 * also sets the fourth.
 */
fun like(from: User, to: User) = value(GlobalContext.get().koin.get<LikeInteractor>()::execute, LikeRequest(
    from.id, to.id, true, false, from.firstName, to.firstName, "", from.firebaseToken, to.firebaseToken, 0
))

/** A photo as the photo source screen hands it on once picked and cropped: a small JPEG in the app's cache. */
fun photo(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
    // A blank 40 by 40 bitmap compressed at quality 90; an existing file of that name is
    // overwritten.
    outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
}

/** A job test's backend: the replacement in stubs/server, started and set as the app's base URL before each test. */
abstract class BackendJob {
    val server = BackendServer()
    /**
     * A getter, not a stored value: it reads the current Koin on each use, so it never holds a
     * container that an earlier test stopped.
     */
    val koin get() = GlobalContext.get().koin

    /**
     * The property is set before the test body runs, so interactors the test later takes from Koin
     * reach this server.
     */
    @Before
    fun startServer() { server.start(); koin.setProperty(BASE_URL_PROPERTY, server.baseUrl) }

    /**
     * Material's snackbar queue, as a new process has it. The process-wide queue would still hold a
     * snackbar that an earlier test showed (its timeout went with that test's looper): this test's
     * first snackbar would wait for it to go, held only weakly, and a garbage collection meanwhile
     * would lose it.
     */
    @Before
    fun clearSnackbars() = ReflectionHelpers.setStaticField(
        Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)

    @After
    fun stop() {
        // the backend's answers still on their way reach this test's screens, not the next test's
        waitFor { koin.get<OkHttpClient>().dispatcher.runningCallsCount().takeIf { it == 0 } }
        // Answers that finished just before the count reached zero may still have posts queued;
        // the pause and idle deliver them now.
        Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        // Koin stops before the server goes, and stopping it lets the next test's Application
        // start a new container.
        stopKoin(); server.shutdown()
        // the app's process-wide flags, as the next test's new process has them
        Constants.finishBuyPlus = false; Constants.checkSubscription2 = false
    }
}
