/*
 * Shows a swipeable promotion pager with a row of eight dot indicators that marks the current
 * page. In onCreate, intent data is loaded into the view model first, and its user is then handed
 * to the pager adapter. The dot row is drawn for page zero, then redrawn on every page selection.
 * The activity also registers as the interaction listener for each promotion fragment type.
 */
package com.quatalio.tenlove.presentation.ui.Promotion

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.quatalio.TenLove.R
import com.quatalio.tenlove.databinding.ActivityPromotionBinding
import com.quatalio.tenlove.presentation.ui.Promotion.ui.main.SectionsPagerAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PromotionActivity : AppCompatActivity(),
    PromotionPresentationFragment.OnFragmentInteractionListener,
    PromotionBackFragment.OnFragmentInteractionListener,
    PromotionFlechazoFragment.OnFragmentInteractionListener,
    PromotionLikeFragment.OnFragmentInteractionListener,
    PromotionRoseFragment.OnFragmentInteractionListener,
    PromotionTopProfilesFragment.OnFragmentInteractionListener,
    PromotionTravelerFragment.OnFragmentInteractionListener,
    PromotionTurboFragment.OnFragmentInteractionListener {
    private lateinit var binding: ActivityPromotionBinding
    /**
     * Created lazily through Koin on first access, which happens at setData in onCreate.
     */
    private val viewModel by lazy {
        getViewModel<PromotionViewModel>()
    }
    private lateinit var linearLayout:LinearLayout
    /**
     * Replaced on every addPoints call, and it holds the dot views currently in the row.
     */
    private lateinit var slidePoints: Array<TextView?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the adapter is built, because the adapter receives viewModel.user.
        viewModel.setData(intent)
        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sectionsPagerAdapter = SectionsPagerAdapter(this,supportFragmentManager, viewModel.user)

        val viewPager: ViewPager = binding.viewPagerPromotion

        openFragment()
        viewPager.adapter = sectionsPagerAdapter
        // Must be assigned before addPoints, which clears and refills this layout. An unassigned
        // lateinit would throw.
        linearLayout = findViewById(R.id.viewPagerPoints)
        // The page listener is attached only afterwards, so the first page's dots are drawn here
        // directly.
        addPoints(0)
        viewPager.addOnPageChangeListener(viewListener)

    }

    private fun openFragment() {
        val bundle = Bundle()
        val userData = viewModel.user.toString()
        bundle.putString("user", userData)
    }
    val viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }
        // Every selection rebuilds the whole dot row instead of recolouring a single dot.
        override fun onPageSelected(position: Int) {
            addPoints(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun addPoints(position: Int) {
        // Page parity picks the row's left margin: 240 for even pages and 340 for odd ones, with a
        // bottom margin of 360 either way.
        val isPair = (position%2) == 0
        // Always eight dots, whatever the position is.
        slidePoints = arrayOfNulls(8)
        linearLayout.removeAllViews()
        for (i in slidePoints.indices) {
            if (isPair) {
                val layoutParams = (findViewById<View>(com.quatalio.tenlove.R.id.viewPagerPoints).layoutParams as RelativeLayout.LayoutParams)
                layoutParams.setMargins(240, 0, 0, 360)
                findViewById<View>(com.quatalio.tenlove.R.id.viewPagerPoints).layoutParams = layoutParams
            }
            if (!isPair) {
                val layoutParams1 =(findViewById<View>(com.quatalio.tenlove.R.id.viewPagerPoints).layoutParams as RelativeLayout.LayoutParams)
                layoutParams1.setMargins(340, 0, 0, 360)
                findViewById<View>(com.quatalio.tenlove.R.id.viewPagerPoints).layoutParams = layoutParams1
            }
            // Each dot is a new TextView showing an HTML bullet entity at size 60, coloured black.
            slidePoints[i] = TextView(this)
            slidePoints[i]?.text = Html.fromHtml("&#8226;")
            slidePoints[i]?.textSize = 60f
            slidePoints[i]?.setTextColor(resources.getColor(com.quatalio.tenlove.R.color.black))
            linearLayout.addView(slidePoints[i])
        }
        // Once all dots are black, the one at position turns white. For example, position 3 gives
        // a left margin of 340 and makes index 3 the only white dot.
        if (slidePoints.isNotEmpty()) {
            slidePoints[position]?.setTextColor(resources.getColor(com.quatalio.tenlove.R.color.colorWhite))
        }
    }

    override fun onFragmentInteraction(uri: Uri) {
        TODO("Not yet implemented")
    }
}
