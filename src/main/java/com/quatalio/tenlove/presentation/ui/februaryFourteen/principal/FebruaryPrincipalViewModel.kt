/*
 * Keeps the User from the launching intent in a lateinit field. setData copies it only when the
 * extra is present and really is a User; otherwise the field keeps its earlier value.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.principal

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

/**
 * Holds the user passed to the campaign's opening screen, which it hands on to the question screen.
 */
class FebruaryPrincipalViewModel(val navigator: Navigator) : ViewModel() {

    /**
     * Only set by setData; reading it before a User extra has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    fun setData(intent: Intent, context: Context) {
        // as? gives null for a missing or non-User extra, so user then stays unset.
        val user = intent.getSerializableExtra("USER_EXTRA") as? User
        // A later setData call with a valid extra replaces the stored user.
        user?.let { this.user = it }
    }
}
