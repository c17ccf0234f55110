/*
 * Keeps the registering user read from the intent, the three step 5 choice flags, and the injected
 * navigator.
 */
package com.quatalio.tenlove.presentation.ui.register.step5

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep5Model(val navigator: Navigator) : ViewModel() {

    // data
    lateinit var user : User

    //booleans
    var love : Boolean = false
    var friendship : Boolean = false
    var loveFriendship : Boolean = false

    fun setData(intent: Intent) {
        val user = intent.getSerializableExtra("USER_EXTRA")
        // Only a User extra is stored; any other value or a missing extra leaves user unassigned.
        if (user is User) {
            this.user = user
        }
    }

}
