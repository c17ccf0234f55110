/*
 * Holds the step-2 state: the User handed to later steps, the typed email, and checkEmailLiveData.
 * CheckEmailInteractor posts the Result of checking that email into checkEmailLiveData for the
 * activity to observe.
 */
package com.quatalio.tenlove.presentation.ui.register.step2

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.CheckEmailInteractor
import com.quatalio.tenlove.domain.model.Interest
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.domain.model.UserPreferences
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep2Model(
    val navigator: Navigator,
    private val checkEmailInteractor: CheckEmailInteractor
): ViewModel() {

    /**
     * Reading user before setUser runs throws UninitializedPropertyAccessException.
     */
    lateinit var user: User
    var email: String = ""
    val checkEmailLiveData = MutableLiveData<Result<Boolean>>()

    fun setUser() {
        // Create user
        val userImages: List<UserImage> = ArrayList()
        val userInterests: List<Interest> = listOf()
        val userPreferences = UserPreferences()

        // The email argument starts empty; the activity fills it only after a true check result.
        user = User(0,"", "", "", "", "", "", userInterests, userImages,
            "Santiago", -33.4489, -70.6693, "", "",
            "", "", "Android", "", userPreferences,
            10500, 50, 100, "", "", 1.9)
    }

    fun checkEmailExistence() {
        val emailRequest = EmailRequest(email)
        checkEmailInteractor.execute(checkEmailLiveData, emailRequest)
    }

    fun isValidEmail(): Boolean {
        // matches() needs the entire string to fit the pattern, so the default empty email is
        // invalid.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
