/*
 * Holds the user passed between registration steps and the selection flags that RegisterStep6Act
 * reads and writes.
 */
package com.quatalio.tenlove.presentation.ui.register.step6

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep6Model(val navigator: Navigator) : ViewModel() {

    lateinit var user: User

    var male: Boolean = false
    var female: Boolean = false
    var both: Boolean = false

    /**
     * Leaves user unset when the intent has no User under USER_EXTRA.
     */
    fun setData(intent: Intent) {
        (intent.getSerializableExtra("USER_EXTRA") as? User)?.let {
            user = it
        }
    }
}
