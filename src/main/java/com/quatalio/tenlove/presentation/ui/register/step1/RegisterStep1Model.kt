/*
 * Collects a Facebook profile from its JSON result and turns it into a login or sign-up request
 * for the server. didLogWithFacebook has to run before login or signUp, because email, password
 * and facebookId are lateinit and are set only there. preferencesHelper and user are never set
 * here, so the caller must assign them before didLogWithFacebook and navigateToRegister9 use them.
 * Each interactor reports back by posting to the LiveData passed to its execute call, and the
 * screen observes those fields. navigateToRegister9 then adds the Facebook picture to the user's
 * images and passes the user to the navigator.
 */
package com.quatalio.tenlove.presentation.ui.register.step1

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.R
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

class RegisterStep1Model(
    val navigator: Navigator,
    private val loginInteractor: LoginInteractor,
    private val signUpInteractor: SignUpInteractor,
    private val setLastUserIdInteractor: SetLastUserIdInteractor
) : ViewModel() {


    lateinit var preferencesHelper: PreferencesHelper
    lateinit var user: User
    var firstName: String = ""
    var lastName: String = ""
    lateinit var email: String
    lateinit var password: String

    lateinit var facebookId: String
    var gender = ""
    var birthday = ""
    var os: String = "Android"
    var picture: String = ""
    var isLogin: Boolean = false

    val loginLiveData = MutableLiveData<Result<User>>()
    val signUpLiveData = MutableLiveData<Result<User>>()
    val setLastUserIdLiveData = MutableLiveData<Completable>()

    /**
     * Fills the fields from whichever keys the JSON has. A missing key keeps the field's current
     * value, except email, which falls back to an empty string. Any exception, such as an id
     * shorter than four characters or a malformed picture object, is printed, and the fields
     * already set stay as they are.
     */
    fun didLogWithFacebook(result: JSONObject, context: Context) {
        try {

            if (result.has("id")) {
                facebookId = result.getString("id")
                // The password is the last four characters of the Facebook id
                password = facebookId.substring(facebookId.length - 4)
            }
            if (result.has("name")) {
                // Only the first three space-separated words are used. For "A B C D", firstName is
                // "A", lastName is "B C" and "D" is dropped. For a single word, lastName keeps its
                // earlier value.
                val name = result.getString("name").split(" ")
                firstName = name[0]
                val name1: String = if (name.size >= 2) name[1] else ""
                val name2: String = if (name.size >= 3) name[2] else ""
                if (name1 != "" && name2 != "") lastName = "$name1 $name2"
                else if (name1 != "") lastName = name1
            }
            if (result.has("email")) {
                email = result.getString("email")
            } else {
                email = ""
            }
            if (result.has("gender")) {
                gender =
                    UserUtility.getFacebookGenderValue(context, result.getString("gender"))
            }
            if (result.has("birthday")) {
                val date = result.getString("birthday")
                birthday = DateUtility.facebookDateToServerDate(date).toString()
            }
            if (result.has("picture")) {
                picture = result.getJSONObject("picture").getJSONObject("data").getString("url")
            }
            // The Facebook-login flag is set only when both email and password ended up non-empty.
            if (email.isNotEmpty() && password.isNotEmpty()) {
                preferencesHelper.isLoginWithFacebook = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun login() {
        // Nothing here sets isLogin back to false, so after the first call it stays true for this
        // instance.
        isLogin = true
        val request = LoginRequest(email, password, facebookId)
        loginInteractor.execute(loginLiveData, request)
    }

    fun setCustomTabView(context: Context?) {
        context?.let {
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorCyan))
                .build()
                .launchUrl(context, Uri.parse("https://www.app.example/terminos-y-condiciones/"))
        }
    }


    /**
     * Builds the same bundle as getSignUpBundle: a single "userId" long.
     */
    fun getLoginBundle(id: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong("userId", id)

        return bundle
    }

    fun getSignUpBundle(id: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong("userId", id)
        return bundle
    }


    // Signs up with the Facebook profile data and default values for the rest
    fun signUp() {
        // When Facebook gave no birthday or gender, the request uses a fixed date and Gender.M
        // instead. The search value joins the two Search constants into one string, for example
        // "FC" if their toString is the name.
        val request = SignUpRequest(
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
            "" + WantToKnow.M + WantToKnow.F,
            "",
            os,
            10500,
            50,
            100,
            "",
            "",
            0.0,
            facebookId,
            2
        )
        signUpInteractor.execute(signUpLiveData, request)
    }

    fun setLastUserId(userId: Long) {
        val request = SetLastUserIdRequest(userId)
        setLastUserIdInteractor.execute(setLastUserIdLiveData, request)
    }

    /**
     * Puts the failure cause under the "function" key.
     */
    fun getErrorBundle(cause: String): Bundle {
        val bundle = Bundle()
        bundle.putString("function", cause)
        return bundle
    }

    fun navigateToRegister9(context: Context) {
        // This is the same object as the user field, not a copy, so the added image also appears
        // in the shared user.
        val user = this.user
        // The new image takes the current image count as both its id and its position. With two
        // existing images, it gets id 2 and index 2, so it goes at the end.
        if (picture.isNotEmpty()) user.images = user.images.plus(
            UserImage(
                user.images.size.toLong(),
                user.id,
                picture,
                user.images.size
            )
        )
        navigator.navigateToRegister9Act(context, user)
    }
}
