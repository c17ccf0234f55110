/*
 * Onboarding screen that pages through four walkthrough fragments on its own, offers login and
 * register buttons, and can show a bottom sheet on launch. The page counter, auto-scroll timer and
 * sheet behavior live in WalkOverViewModel. The activity writes them in setView and reads them in
 * the timer callback and the click listeners, so setView must run before setListeners. The timer
 * fires on a background thread and hands each page change to a main-thread Handler.
 */
package com.quatalio.tenlove.presentation.ui.walkover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatalio.tenlove.R

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

class WalkOver : AppCompatActivity() {

 private val viewModel by viewModel<WalkOverViewModel>()

 private var mPager: ViewPager? = null
 private var mPagerAdapter: PagerAdapter? = null

 fun getCallingIntent(context: Context): Intent {
  return Intent(context, WalkOver::class.java)
 }

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setContentView(R.layout.activity_walkover)
  // The Facebook SDK is initialized before warmUpChrome, which takes its context from
  // FacebookSdk.getApplicationContext().
  FacebookSdk.sdkInitialize(applicationContext)
  viewModel.warmUpChrome()
  setView()
  setListeners()
 }

 override fun onDestroy() {
  // Cancelling here stops the timer from posting page changes after the activity is gone.
  viewModel.timer?.cancel()
  super.onDestroy()
 }

 private fun setView() {
  mPager = findViewById<View>(com.quatalio.TenLove.R.id.view_pager) as ViewPager
  // With four pages and a limit of 4, every page stays alive and auto-scroll never recreates a
  // fragment.
  mPager!!.offscreenPageLimit = 4
  mPagerAdapter = WalkOverAdapter(supportFragmentManager, 4)
  mPager!!.adapter = mPagerAdapter
  makePagerAutoScrollable()
  setBottomSheet()
 }

 private fun setBottomSheet() {
  val dialog = BottomSheetDialog(this)
  val view: View = this.layoutInflater.inflate(R.layout.layout_bottom_sheet_delete_account_ok, null)
  dialog.setContentView(view)
  viewModel.sheetBehaviour =
   BottomSheetBehavior.from(this.findViewById<LinearLayout>(R.id.deleteAccountOkBottomSheet))
  // The sheet opens expanded only when the launching intent carries the BROADCAST_ID_DEACTIVATED
  // extra; otherwise it starts hidden.
  viewModel.sheetBehaviour.setState(
   if (intent.hasExtra("BROADCAST_ID_DEACTIVATED")) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
  )
 }

 private fun makePagerAutoScrollable() {
  // Created during onCreate, so the Handler is bound to the main looper and runs the runnable on
  // the UI thread.
  val handler = Handler()
  val runnable = Runnable {
   // The counter wraps before use, so the pages shown run 0, 1, 2, 3, 0 and so on, and the
   // post-increment prepares the next one.
   if (viewModel.currentPage == 4) {
    viewModel.currentPage = 0
   }
   mPager?.setCurrentItem(viewModel.currentPage++, true)
  }

  // The first tick comes after DELAY_MS (1000 ms), then one every PERIOD_MS (5000 ms).
  viewModel.timer = Timer().also { timer ->
   timer.schedule(object : TimerTask() {
    override fun run() {
     handler.post(runnable)
    }
   }, viewModel.DELAY_MS, viewModel.PERIOD_MS)
  }
 }

 private fun setListeners() {
  findViewById<TextView>(R.id.walkoverLoginButton).setOnClickListener {
   viewModel.navigator.navigateToLoginOptions(this)
  }
  findViewById<Button>(R.id.walkoverRegister).setOnClickListener {
   viewModel.navigator.navigateToRegisterStep1Act(this)
  }
  findViewById<Button>(R.id.buttonOk).setOnClickListener {
   viewModel.sheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
  }
  findViewById<ImageView>(R.id.closeSheetDeleteAccountOk).setOnClickListener {
   viewModel.sheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
  }
 }
}
