/*
 * Holds step-7 state shared with the activity: the User read from the launch intent, the
 * permission flag, a preferences helper the activity injects, and LiveData that receives the
 * status-update result. setUserStatus sends status 2 for that user.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step7

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class ProfileSetup7Model(
		private val setUserStatusInteractor: SetUserStatusInteractor,
		val navigator: Navigator
) : ViewModel() {

	/**
	 * The interactor posts results here; the activity observes it.
	 */
	val setUserStatusInteractorLiveData: MutableLiveData<Result<SetUserStatusResponse>> = MutableLiveData()
	/**
	 * Only the activity sets this, to true; nothing here resets it.
	 */
	var isPermissionGranted: Boolean = false
	lateinit var preferencesHelper: PreferencesHelper
	lateinit var user: User

	fun setData(intent: Intent) {
		// The safe cast leaves user unset when the extra is missing or not a User.
		val user = intent.getSerializableExtra("USER_EXTRA") as? User
		user?.let { this.user = it }
	}

	fun setUserStatus() {
		// Requires setData to have set user first, or reading the lateinit property throws.
		setUserStatusInteractor.execute(setUserStatusInteractorLiveData, SetUserStatusRequest(user.id, 2))
	}
}
