/*
 * Holds the user being registered and the gender adapter for the activity.
 */
package com.quatalio.tenlove.presentation.ui.register.step7

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep7Model(
        val navigator: Navigator
) : ViewModel() {

    lateinit var user: User
    lateinit var context: Context
    lateinit var genderAdapter: GenderAdapter

    /**
     * Must run before genderAdapter is read, for example by areValidFields.
     */
    fun setGenderAdapter(genderInterface: GenderAdapterInterface, context: Context) {
        genderAdapter = GenderAdapter(genderInterface)
        genderAdapter.addItems(listOf(context.getString(R.string.gender_male), context.getString(R.string.gender_female)))
    }

    /**
     * Sets user only when the extra is a User; otherwise reading user throws.
     */
    fun setData(intent: Intent) {
        intent.getSerializableExtra("USER_EXTRA")
                .also { (it as? User)?.let { user -> this.user = user } }
    }

    /**
     * True only when a non-empty label is selected, since null and "" both count as empty.
     */
    fun areValidFields(): Boolean = !TextUtils.isEmpty(genderAdapter.selectedItem)
}
