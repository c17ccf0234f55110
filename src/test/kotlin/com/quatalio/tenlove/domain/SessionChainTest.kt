/*
 * Checks the start-up session chain the splash screen follows: whether a session is valid, the
 * last user's id, and that user loaded from local storage. The repository is wired by hand over an
 * in-memory Room database and the app's preferences. The test writes through the same repository
 * it reads from, so a value saved in one step must come back unchanged through the interactors.
 */
package com.quatalio.tenlove.domain

import com.quatalio.tenlove.outcome
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.entity.request.IsValidSessionRequest
import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.data.local.datasource.UserLocalDataSource
import com.quatalio.tenlove.data.mapper.*
import com.quatalio.tenlove.data.remote.datasource.UserRemoteDataSource
import com.quatalio.tenlove.data.remote.network.UserApi
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.GetUserInteractor
import com.quatalio.tenlove.domain.interactor.IsValidSessionInteractor
import com.quatalio.tenlove.domain.model.Interest
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.domain.model.UserPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The session part of the app's start, as SplashActivity runs it, over Room and the preferences. */
@RunWith(RobolectricTestRunner::class)
class SessionChainTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A new in-memory database for each test instance, so no stored user carries over from another
     * test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * Built directly rather than taken from Koin, so the test controls which database it reads;
     * the remote source gets a localhost base URL, which Retrofit requires to build.
     */
    private val repository = UserRepository(
        UserLocalDataSource(
            PreferencesHelper(context), database.userDao(), database.userPreferencesDao(),
            database.interestDao(), database.userImageDao()
        ),
        UserRemoteDataSource(Retrofit.Builder().baseUrl("http://localhost/").build().create(UserApi::class.java)),
        UserEntityResponseMapper(), GetUserByIdEntityResponseMapper(),
        UserEntityMapper(InterestEntityMapper(), UserImageEntityMapper(), UserPreferencesEntityMapper()),
        UserPreferencesEntityMapper(), UserPreferencesRequestMapper(), UserImageEntityMapper(),
        InterestEntityMapper(), FeedCardEntityMapper(InterestEntityMapper(), UserImageEntityMapper()),
        TopProfilesEntityMapper(InterestEntityMapper(), UserImageEntityMapper())
    )

    /**
     * The Application starts Koin for each test; stopping it here lets the next one start it
     * again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun savedLoginIsFoundBySplashChainAndNoSessionReportsNone() {
        val isValid = IsValidSessionInteractor(repository)
        // Before anything is saved, the check succeeds with false rather than failing.
        assertEquals(Result.OnSuccess(false), outcome(isValid::execute, IsValidSessionRequest()))

        // Interests, images and preferences are filled in so the later equality check covers every
        // child table, not just the user row.
        val user = User(
            42, "Ana", "Ruiz", "Hola", "ana@example.com", "01-01-1970", "F",
            listOf(Interest(3, 42, "Cine", "icon", "#fff")), listOf(UserImage(7, 42, "https://images.example/a", 1)),
            "Madrid", 40.4, -3.7, null, null, "love", "token", "Android", "M",
            UserPreferences(42, 1, 1, 0, 1), 50, 55, 70, "Medica", "", 1.7
        )
        // All three writes finish inside runBlocking before any read below starts.
        runBlocking {
            repository.saveUserLocal(SaveUserLocalRequest(user))
            repository.setValidSessionLocal(SetValidSessionRequest(true))
            repository.setLastUserIdLocal(SetLastUserIdRequest(user.id))
        }

        // Saving the flag and the id turns the same check to true.
        assertEquals(Result.OnSuccess(true), outcome(isValid::execute, IsValidSessionRequest()))
        val lastId = outcome(GetLastUserIdInteractor(repository)::execute, GetLastUserIdRequest())
        assertEquals(Result.OnSuccess(42L), lastId)
        val loaded = outcome(GetUserInteractor(repository)::execute, GetUserRequest(42L))
        // The loaded user must equal the saved one, child lists included.
        assertEquals(Result.OnSuccess(user), loaded)

        // A user id with nothing stored is reported as empty, not as a user.
        assertFalse(outcome(GetUserInteractor(repository)::execute, GetUserRequest(5L)) is Result.OnSuccess)
    }
}
