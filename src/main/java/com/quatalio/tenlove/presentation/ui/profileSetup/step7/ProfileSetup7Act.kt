/*
 * Final profile-setup screen. On creation it requests coarse and fine location permissions, sends
 * a user status update through the view model and observes the result, then lets the user turn
 * location on, open the profile preview or go to the main feed. Two layouts show the location
 * state: viewOnLocation while location is off, and viewProfileCreated once it is on.
 * checkLocationAccess runs again after the settings-dialog callbacks and after the system location
 * dialog returns, so the layouts and viewModel.isPermissionGranted match what the user changed.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step7

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.main.GpsFragmentInterface
import com.quatalio.tenlove.presentation.ui.settingsNew.SETTINGS_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingsFragment
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingsFragmentInterface
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileSetup7Act : StyleUtility(), SettingsFragmentInterface, GpsFragmentInterface {

	private val viewModel: ProfileSetup7Model by lazy {
		getViewModel<ProfileSetup7Model>()
	}
	/**
	 * Each of these getters calls findViewById on every access instead of caching a view, so they
	 * only work after setContentView.
	 */
	private val profileStep7OnLocation: Button get() = findViewById(R.id.profileStep7OnLocation)
	private val profileSetup7ViewProfile: TextView get() = findViewById(R.id.profileSetup7ViewProfile)
	private val profileStep7Feeds: Button get() = findViewById(R.id.profileStep7Feeds)
	private val viewProfileCreated: RelativeLayout get() = findViewById(R.id.viewProfileCreated)
	private val viewOnLocation: RelativeLayout get() = findViewById(R.id.viewOnLocation)

	fun getCallingIntent(context: Context): Intent {
		return Intent(context, ProfileSetup7Act::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_profile_setup7)
		// Its async callback writes viewModel.isPermissionGranted, which creates the lazy view
		// model here.
		checkLocationAccess()
		// preferencesHelper is lateinit, so it must be set before the feeds button reads it.
		viewModel.preferencesHelper = PreferencesHelper(this)
		// If the intent has no User extra, user stays uninitialized and setUserStatus on the next
		// lines throws.
		viewModel.setData(intent)
		observe(viewModel.setUserStatusInteractorLiveData, ::setUserStatusObserver)
		viewModel.setUserStatus()
		setListeners()
	}


	/**
	 * Only a success with userStatus 2 is logged; failures and other states are ignored.
	 */
	private fun setUserStatusObserver(result: Result<SetUserStatusResponse>?) {
		when (result) {
			is Result.OnSuccess -> {
				if (result.value.userStatus == 2) {
					println("Se creó el perfil del usuario.")
				}
			}
			else -> {
			}
		}
	}

	fun setListeners() {
		profileStep7OnLocation.setOnClickListener {
			// The flag is true only after checkLocationAccess saw both permissions granted;
			// otherwise the user is sent toward app settings.
			if (viewModel.isPermissionGranted) {
				displayLocationSettingsRequest()
			} else {
				showSettingsDialog()
			}
		}
		profileSetup7ViewProfile.setOnClickListener {
			viewModel.navigator.navigateToProfilePreviewClear(this, viewModel.user, viewModel.user, false)
		}
		profileStep7Feeds.setOnClickListener {
			// Saves step 2 of registration before leaving for the main screen.
			viewModel.preferencesHelper.stepRegister = 2
			viewModel.navigator.navigateToMain(this, viewModel.user)
		}
	}

	private fun showSettingsDialog() {
		val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
		val fragment = SettingsFragment()
		val title: String = getString(R.string.profile_alert_location_permission_title)
		val message: String = getString(R.string.profile_alert_location_permission_message)
		fragment.setData(this, title, message)
		// Turning off cancelable stops back or outside taps from closing the dialog, so it closes
		// only through the openSettings or dismissSettings callbacks.
		fragment.isCancelable = false
		fragmentTransaction.add(fragment, SETTINGS_FRAGMENT_TAG)
		// This commits even if the activity has already saved its state, though the dialog can
		// then be lost on restore.
		fragmentTransaction.commitAllowingStateLoss()
	}

	/**
	 * Rechecks access first, then opens settings.
	 */
	override fun openSettings() {
		checkLocationAccess()
		viewModel.navigator.openSettings(this)
	}

	override fun dismissSettings() {
		checkLocationAccess()
	}

	override fun openGps() {
		checkLocationAccess()
		viewModel.navigator.openGps(this)
	}

	override fun dismissGps() {

	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Code 1 matches the one passed to startResolutionForResult in
		// displayLocationSettingsRequest; other codes are ignored.
		if (requestCode == 1) {
			checkLocationAccess()
		}
	}

	/**
	 * Creates a new client on each click, used only for this one settings check and disconnected
	 * in the callback.
	 */
	private fun displayLocationSettingsRequest() {
		val googleApiClient = GoogleApiClient.Builder(this)
				.addApi(LocationServices.API).build()
		googleApiClient.connect()
		val locationRequest = LocationRequest.create()
		locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
		// A 10000 ms interval and a 5000 ms fastest interval describe the request the device
		// settings are checked against; no updates are subscribed here.
		locationRequest.interval = 10000
		locationRequest.fastestInterval = 5000
		val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
		// Marks location as required, so the resolution dialog is worded that way.
		builder.setAlwaysShow(true)
		val result: PendingResult<LocationSettingsResult> = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
		result.setResultCallback { result ->
			googleApiClient.disconnect()
			val status = result.status
			when (status.statusCode) {
				// Settings already satisfy the request, so the layouts are swapped directly.
				LocationSettingsStatusCodes.SUCCESS -> {
					viewProfileCreated.visibility = View.VISIBLE
					viewOnLocation.visibility = View.GONE
				}
				LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
					// The system dialog's outcome comes back through onActivityResult with code 1.
					status.startResolutionForResult(this@ProfileSetup7Act, 1)
				} catch (e: IntentSender.SendIntentException) {
				}
				LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> showSettingsDialog()
			}
		}
	}

	private fun checkLocationAccess() {
		Dexter.withActivity(this)
				.withPermissions(
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.ACCESS_FINE_LOCATION
				).withListener(object : MultiplePermissionsListener {
					override fun onPermissionsChecked(report: MultiplePermissionsReport) {
						// If any permission is denied, nothing changes: the layouts and the flag
						// keep their earlier values.
						if (report.areAllPermissionsGranted()) {
							if (isLocationEnabled()) {
								viewProfileCreated.visibility = View.VISIBLE
								viewOnLocation.visibility = View.GONE
								viewModel.isPermissionGranted = true
							} else {
								// The flag is set in both branches, so it tracks the permission
								// and not whether location is on.
								viewModel.isPermissionGranted = true
								viewProfileCreated.visibility = View.GONE
								viewOnLocation.visibility = View.VISIBLE
							}
						}
					}
					override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
						// Continues the request without showing a rationale.
						token.continuePermissionRequest()
					}
				}).check()
	}
}
