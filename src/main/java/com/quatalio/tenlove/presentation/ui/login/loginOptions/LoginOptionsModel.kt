/*
 * ViewModel for the login options screen that turns a Facebook profile JSON into its mutable
 * fields, then logs in with them or signs up with them. didLogWithFacebook fills the fields and
 * starts login; signUp reads the same fields, filling in fixed defaults. Each interactor posts its
 * result to its own LiveData for the screen to observe. facebookId and password must be assigned
 * before login or signUp runs, preferencesHelper before a Facebook login, and user before
 * navigateToRegister9.
 */
package com.quatalio.tenlove.presentation.ui.login.loginOptions

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.SetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.Search
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.domain.model.WantToKnow
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.UserUtility

import org.json.JSONObject

class LoginOptionsModel(
    private val loginInteractor: LoginInteractor,
    private val signUpInteractor: SignUpInteractor,
    private val setLastUserIdInteractor: SetLastUserIdInteractor,
    val navigator: Navigator
) : ViewModel() {
    //observer
    val loginLiveData = MutableLiveData<Result<User>>()
    val setLastUserIdLiveData = MutableLiveData<Completable>()
    val signUpLiveData = MutableLiveData<Result<User>>()

    /**
     * Sends the current email, password and facebookId.
     */
    fun login() =
        loginInteractor.execute(loginLiveData, LoginRequest(email, password, facebookId))

    fun setLastUserId(userId: Long) = setLastUserIdInteractor.execute(setLastUserIdLiveData,
        SetLastUserIdRequest(userId))

    /**
     * Both bundles store the id under the same "userId" key.
     */
    fun getLoginBundle(id: Long): Bundle = Bundle().apply { putLong("userId", id) }
    fun getSignUpBundle(id: Long): Bundle = Bundle().apply { putLong("userId", id) }

    /**
     * Sets isSignUp before the request starts, so the flag is already true when a result arrives.
     */
    fun signUp() {
        isSignUp = true
        signUpInteractor.execute(
            signUpLiveData, SignUpRequest(
                firstName,
                lastName,
                "",
                email,
                password,
                if (birthday.isNotEmpty()) birthday else "01-01-1970",
                if (gender.isNotEmpty()) gender else Gender.M.toString(),
                "Santiago",
                -33.4489,
                -70.6693,
                "",
                "",
                Search.F.toString() + Search.C.toString(),
                WantToKnow.M.toString() + WantToKnow.F.toString(),
                "",
                os,
                10500,
                50,
                100,
                "",
                "",
                0.0,
                facebookId,
                1
            )
        )
    }

    /**
     * Each key is read only when present, so a missing key keeps that field's current value.
     */
    fun didLogWithFacebook(result: JSONObject, context: Context) {
        try {
            if (result.has("id")) {
                facebookId = result.getString("id")
                // The password is the last four characters of the Facebook id, e.g. "123456789"
                // gives "6789"; an id shorter than four characters throws and ends up in the catch
                // below.
                password = facebookId.substring(facebookId.length - 4)
            }
            if (result.has("name")) {
                // Splits on single spaces: "Ana Maria Lopez" gives firstName "Ana" and lastName
                // "Maria Lopez"; a one-word name leaves lastName unchanged, and any fourth word is
                // dropped.
                val array = result.getString("name").split(" ")
                firstName = array[0]
                val a = if (array.size >= 2) array[1] else ""
                val b = if (array.size >= 3) array[2] else ""
                if (a != "" && b != "") {
                    lastName = "$a $b"
                } else if (a != "") {
                    lastName = a
                }
            }
            if (result.has("email")) {
                email = result.getString("email")
            }
            if (result.has("gender")) {
                val genderString = result.getString("gender")
                gender = UserUtility.getFacebookGenderValue(context, genderString)
            }
            if (result.has("birthday")) {
                birthday = DateUtility.facebookDateToServerDate(result.getString("birthday")).toString()
            }
            if (result.has("picture")) {
                // Expects the nested picture.data.url shape; a missing level throws and skips the
                // steps after it.
                picture = result.getJSONObject("picture").getJSONObject("data").getString("url")
            }
            // Login starts only when both values are filled; if "id" never set the lateinit
            // password, reading it throws and is caught.
            if (email.isNotEmpty() && password.isNotEmpty()) {
                preferencesHelper.isLoginWithFacebook = true
                login()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must be assigned before didLogWithFacebook reaches a login.
     */
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var user: User
    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    /**
     * Assigned only from the Facebook id.
     */
    lateinit var password: String
    var isSignUp: Boolean = false
    var gender: String = ""
    var birthday: String = ""
    var os: String = "Android"
    var picture: String = ""
    lateinit var facebookId: String

    fun navigateToRegister9(context: Context) {
        if (picture.isNotEmpty()) {
            // The new image uses the current image count as both its id and its position, e.g.
            // with 2 images it gets id 2 and position 2.
            user.images = user.images.plus(
                UserImage(user.images.size.toLong(), user.id, picture, user.images.size)
            )
        }
        navigator.navigateToRegister9Act(context, user)
    }
}
