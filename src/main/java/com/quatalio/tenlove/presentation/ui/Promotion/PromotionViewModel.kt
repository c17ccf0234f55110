/*
 * Keeps the promotion screens' User in a lateinit field that setData fills from the intent.
 * Reading user before setData has run throws UninitializedPropertyAccessException, so setData must
 * come first.
 */
package com.quatalio.tenlove.presentation.ui.Promotion

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

/**
 * Holds the user shown on the promotion pages; the activity reads it from the intent, each page
 * from its JSON argument.
 */
class PromotionViewModel(val navigator: Navigator) : ViewModel() {
    lateinit var user: User
    fun setData(intent: Intent) {
        // The intent must carry a User under "USER_EXTRA", or the cast throws.
        user = intent.getSerializableExtra("USER_EXTRA") as User
    }
}
