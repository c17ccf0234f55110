/*
 * Holds the email typed on the forgot-password screen, checks its format with Android's
 * Patterns.EMAIL_ADDRESS and starts the reset request through the interactor. The interactor posts
 * Result states into forgotPasswordLiveData for the activity to observe. The model also restyles
 * the email field in three states: neutral, failed and successful. Those styling methods need
 * context, emailEditText and emailError to have been assigned by the activity first; reading a
 * lateinit property earlier throws UninitializedPropertyAccessException.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPassword

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ForgotPasswordRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.ForgotPassInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class ForgotPasswordModel(
    private val forgotPassInteractor: ForgotPassInteractor,
    val navigator: Navigator
) : ViewModel() {

    var user: User? = null

    /**
     * This is the only channel back to the screen, and the interactor writes the loading, success
     * and error states into it.
     */
    val forgotPasswordLiveData: MutableLiveData<Result<String>> = MutableLiveData()

    // ------------------------------------------------------------------------------//

    var email: String = ""
    /**
     * The activity's text watcher keeps email in sync. The empty default fails validation.
     */
    var password: String = ""

    // ------------------------------------------------------------------------------//

    lateinit var context : Context
    /**
     * These are assigned by the activity's setData, and they point at that activity's views until
     * setData assigns them again.
     */
    lateinit var emailEditText: EditText
    lateinit var emailError: TextView
    lateinit var recoverPasswordButton: MaterialButton

    // ------------------------------------------------------------------------------//

    fun forgotPass(email: String){
        // The request is built from the parameter rather than the email property, although the
        // activity passes the property.
        val request = ForgotPasswordRequest(
            email
        )
        forgotPassInteractor.execute(forgotPasswordLiveData, request)
    }

    // ------------------------------------------------------------------------------//

    fun isValidEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // ------------------------------------------------------------------------------//

    fun textStyleInProgress(){
        // Neutral state: dark gray text, a gray underline and icon, no right-hand icon, regular
        // font and a hidden error label.
        emailEditText.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGray))
        emailError.visibility = View.GONE
        emailEditText.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN))
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.email_outline_ionicons), null, null, null)
        // Index 0 is the left email icon set on the line above, so the tint has to be applied
        // after that call or it would land on the old drawable.
        emailEditText.compoundDrawables[0].colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN)
        emailEditText.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
    }

    // ------------------------------------------------------------------------------//

    fun textStyleFail(){
        // Failure state: dark red text, underline and icon, a close icon on the right, a visible
        // error label and a bold font.
        emailEditText.setTextColor(ContextCompat.getColor(context, R.color.darkRed))
        emailError.visibility = View.VISIBLE
        emailEditText.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.darkRed), PorterDuff.Mode.SRC_IN))
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.email_outline_ionicons), null, ContextCompat.getDrawable(context, R.drawable.ic_close), null)
        emailEditText.compoundDrawables[0].colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.darkRed), PorterDuff.Mode.SRC_IN)
        emailEditText.typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
    }

    // ------------------------------------------------------------------------------//

    fun textStyleSuccess(){
        // Success state: cyan text, underline and icon, a check icon on the right, a hidden error
        // label and a bold font.
        emailEditText.setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
        emailError.visibility = View.GONE
        emailEditText.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.email_outline_ionicons), null, ContextCompat.getDrawable(context, R.drawable.ic_check), null)
        emailEditText.compoundDrawables[0].colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN)
        emailEditText.typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
    }

}//ForgotPasswordModel
