/*
 * Holds the step-four state: the User from the intent, the picked birth date and its computed age.
 * The age is valid once it reaches minAge.
 */
package com.quatalio.tenlove.presentation.ui.register.step4

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import java.util.Calendar

class RegisterStep4Model(val navigator: Navigator) : ViewModel() {

    val minAge = 50
    val today = Calendar.getInstance()

    var age = 0
    lateinit var birthDate: Calendar
    lateinit var user: User

    fun setData(intent: Intent) {
        val tempUser = intent.getSerializableExtra("USER_EXTRA")
        if(tempUser is User) {
            user = tempUser
        }
    }

    fun init() {
        birthDate = Calendar.getInstance()
        // Seeds the picker minAge years before the current year, keeping today's month and day.
        birthDate.set(Calendar.YEAR, (today[Calendar.YEAR] - minAge))
    }

    fun isValidAge(): Boolean {
        return age >= minAge
    }

}
