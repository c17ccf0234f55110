/*
 * Keeps the string from a launching intent's NAME_EXTRA extra as name, using an empty string when
 * the extra is absent.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration3

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.presentation.navigator.Navigator

class LoginMigrationViewModel3(val navigator: Navigator) : ViewModel()  {


    var name: String = ""

    fun setData(intent: Intent) {
        this.name = intent.getStringExtra("NAME_EXTRA") ?: ""
    }
}
