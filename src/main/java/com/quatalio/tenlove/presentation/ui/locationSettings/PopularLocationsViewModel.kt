/*
 * Holds state for the popular locations screen. The activity assigns cities and preferencesHelper,
 * and setData reads the user.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.model.City
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity

class PopularLocationsViewModel(
    val navigator: Navigator
) : ViewModel() {

    lateinit var homeActivity : BaseActivity

    lateinit var user: User

    lateinit var cities : ArrayList<City>

    lateinit var preferencesHelper: PreferencesHelper

    /**
     * USER_EXTRA must hold a User. If it is absent, the null cannot be cast to the non-null User
     * type and the cast throws.
     */
    fun setData(data: Intent) {
        user = data.getSerializableExtra("USER_EXTRA") as User
    }
}
