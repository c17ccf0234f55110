/*
 * Holds the step-three state: the trimmed name and the User taken from the intent's USER_EXTRA.
 */
package com.quatalio.tenlove.presentation.ui.register.step3

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep3Model (val navigator: Navigator) : ViewModel() {

    var name: String = ""
    lateinit var user: User
    lateinit var gender: String

    fun isValidName(): Boolean {
        // The name needs at least two characters, so "Al" passes and "A" or "" fail.
        return name.count() > 1
    }

    fun setData(intent: Intent) {
        val tempUser = intent.getSerializableExtra("USER_EXTRA")
        // If the extra is missing or is not a User, user stays unset and any later read of it
        // throws.
        if(tempUser is User) {
            user = tempUser
        }
    }

}
