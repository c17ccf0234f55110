/*
 * Shows a two-page screen of received likes and top profiles. onCreate passes the launch intent to
 * the view model, registers its receivers (released in onDestroy), observes isMatched and gives
 * the view model a PreferencesHelper before setView reads it. setViewPager builds the pager from
 * the view model's user, element id and two fragments. Page swipes and the two tab buttons both go
 * through setLikesSelector or setTopProfilesSelector, which recolour the tabs, show or hide the
 * descubre_quien_gustas button and move the pager.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewLikesActivity : BaseActivity() {

    private val viewModel: NewLikesViewModel by viewModel()
    private var shouldExecuteOnResume = false
    val muestraBoton = false

    fun getCallingIntent(context: Context) = Intent(context, NewLikesActivity::class.java)

    /**
     * Runs on every isMatched emission, whatever its Boolean value, and reads the match details
     * from the view model at that moment.
     */
    private val matchObserver = Observer<Boolean> {

        with(viewModel) {
            navigator.navigateToMatchScreen(this@NewLikesActivity,user, matchedChatId, matchedUserName, matchedUserImage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_likes)

        viewModel.setData(this.intent)
        viewModel.registerReceivers(this)
        viewModel.isMatched.observe(this, matchObserver)
        // Must be set before setView, which reads showPlusFeatures and likesCount from it.
        viewModel.preferencesHelper = PreferencesHelper(this)


        setView()
        setViewPager()
    }

    fun setViewPager() {

        with(viewModel) {
            // With two pages, a limit of 2 keeps both fragments alive while the other page is
            // shown.
            findViewById<ViewPager>(R.id.viewPagerLikes).offscreenPageLimit = 2
            mainPager = LikesPagerAdapter(supportFragmentManager, 2, user, elementId, likesFragment, topProfilesFragment)
            findViewById<ViewPager>(R.id.viewPagerLikes).adapter = mainPager
            findViewById<ViewPager>(R.id.viewPagerLikes).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {}

                override fun onPageSelected(position: Int) {
                    // Even positions select the likes tab and odd ones the top-profiles tab, so
                    // page 0 maps to likes and page 1 to top profiles. The selector methods then
                    // call setCurrentItem with the page already showing.
                    if (position % 2 == 0) {
                        setLikesSelector()
                    } else {
                        setTopProfilesSelector()
                    }
                }

                override fun onPageScrolled(
                    p0: Int,
                    p1: Float,
                    p2: Int
                ) {
                }
            })
        }
    }

    override fun onDestroy() {
        // Pairs with registerReceivers in onCreate and runs before super.onDestroy.
        viewModel.unregisterReceivers(this)
        super.onDestroy()
    }

    private fun setView() {

        val view = findViewById<CardView>(R.id.newLikesSelector)
        view.visibility = View.VISIBLE

        findViewById<ImageView>(R.id.newLikesBack).setOnClickListener {
            // Back first closes the new-match view when the likes fragment is visible and showing
            // it. Otherwise it ends the activity.
            if (viewModel.likesFragment.isVisible && viewModel.likesFragment.matchVisibility) {
                viewModel.likesFragment.hideNewMatchView()
            } else {
                finish()
            }
        }

        // Plus users never see the button here. Other users see it whatever their likes count, and
        // tapping it opens the Plus subscription screen.
        if (viewModel.preferencesHelper.showPlusFeatures) {
            findViewById<Button>(R.id.descubre_quien_gustas).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.descubre_quien_gustas).visibility = View.VISIBLE
            findViewById<Button>(R.id.descubre_quien_gustas).setOnClickListener {
                viewModel.navigator.navigateToPlusSubscription(context, viewModel.user)
            }
        }

        // The tab label embeds the stored likes count through the likes_count_fragment format
        // string.
        findViewById<TextView>(R.id.likesButton).text =
            getString(R.string.likes_count_fragment, viewModel.preferencesHelper.likesCount.toString())

        findViewById<TextView>(R.id.likesButton).setOnClickListener {
            setLikesSelector()
        }
        findViewById<TextView>(R.id.topProfileButton).setOnClickListener {
            setTopProfilesSelector()
        }
    }

    fun setLikesSelector() {
        findViewById<TextView>(R.id.likesButton).setBackgroundColor(resources.getColor(R.color.purple))
        findViewById<TextView>(R.id.topProfileButton).setBackgroundColor(resources.getColor(R.color.colorWhite))
        findViewById<TextView>(R.id.likesButton).setTextColor(resources.getColor(R.color.colorWhite))
        findViewById<TextView>(R.id.topProfileButton).setTextColor(resources.getColor(R.color.purple))

        // Only re-shows the button. For example, a non-Plus user with likesCount 0 keeps whatever
        // visibility the button already had.
        if (!viewModel.preferencesHelper.showPlusFeatures && viewModel.preferencesHelper.likesCount > 0) {
            findViewById<Button>(R.id.descubre_quien_gustas).visibility = View.VISIBLE
        }

        findViewById<ViewPager>(R.id.viewPagerLikes).setCurrentItem(0, true)
    }

    fun setTopProfilesSelector() {
        findViewById<TextView>(R.id.likesButton).setBackgroundColor(resources.getColor(R.color.colorWhite))
        findViewById<TextView>(R.id.topProfileButton).setBackgroundColor(resources.getColor(R.color.purple))
        findViewById<TextView>(R.id.likesButton).setTextColor(resources.getColor(R.color.purple))
        findViewById<TextView>(R.id.topProfileButton).setTextColor(resources.getColor(R.color.colorWhite))

        // Hides the button for non-Plus users on the top-profiles tab. For Plus users it is
        // already gone from setView.
        if (!viewModel.preferencesHelper.showPlusFeatures) {
            findViewById<Button>(R.id.descubre_quien_gustas).visibility = View.GONE
        }
        findViewById<ViewPager>(R.id.viewPagerLikes).setCurrentItem(1, true)
    }
}
