/*
 * Holds the User that reaches the last registration step: the screen passes its launching Intent
 * to setData, which copies the USER_EXTRA value into user for later reads.
 */
package com.quatalio.tenlove.presentation.ui.register.step10

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep10Model(val navigator: Navigator) : ViewModel() {

    /**
     * Assigned only by setData; reading it before a User extra has been received throws.
     */
    lateinit var user: User

    fun setData(intent: Intent) {
        // A missing or non-User extra is ignored, leaving any earlier value in place.
        (intent.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
    }
}
