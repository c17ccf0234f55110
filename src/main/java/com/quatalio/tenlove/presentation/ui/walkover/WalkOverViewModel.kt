/*
 * Holds the walkthrough state that WalkOver drives: the auto-scroll timer, its timing and the
 * current page. It also keeps the bottom sheet behavior and a Custom Tabs client that is warmed up
 * early.
 */
package com.quatalio.tenlove.presentation.ui.walkover

import android.content.ComponentName

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.lifecycle.ViewModel

import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.presentation.navigator.Navigator

import java.util.Timer

class WalkOverViewModel(val navigator: Navigator) : ViewModel() {

  var timer: Timer? = null
  var currentPage = 0
  val DELAY_MS: Long = 1000
  val PERIOD_MS: Long = 5000
  /**
   * This is assigned in WalkOver.setBottomSheet. Reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var sheetBehaviour: BottomSheetBehavior<*>
  private var mClient: CustomTabsClient? = null

  // Binds to the Custom Tabs service and warms up the browser once connected.
  fun warmUpChrome() {
    val connection = object : CustomTabsServiceConnection() {
      override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        mClient = client
        // The client is stored so it can be cleared when the service disconnects, and warmup is
        // called with 0 flags.
        mClient?.warmup(0L)
      }

      override fun onServiceDisconnected(name: ComponentName) {
        mClient = null
      }
    }
    CustomTabsClient.bindCustomTabsService(
      FacebookSdk.getApplicationContext(),
      "packageName",
      connection
    )
  }

}
