/*
 * Shows a user's top profiles, only after the subscription status has been checked. onAttach
 * stores the host activity in the view model, and onCreate reads the user and element id from the
 * arguments. onCreateView then inflates the layout, hands it to the view model, subscribes to
 * three result streams and asks for the subscription status. When that status arrives, the
 * fragment sets up the adapter, bottom sheets, texts and click handlers, then fills the list from
 * a cached JSON copy or from the network. All shared state (layout, adapter, feed list, sheet
 * behaviors) lives in the view model, so each setup step depends on the ones before it having run.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.InformationTopProfileLocal
import com.quatalio.tenlove.domain.model.TopProfiles
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.utility.Constants
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentTopProfiles : Fragment(), TopProfilesInterface {

    val viewModel: FragmentTopProfilesModel by viewModel()

    /**
     * Makes the context non-null; the call throws if the fragment is not attached.
     */
    override fun getContext(): Context = super.getContext()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also { bundle ->

            viewModel.user = bundle.getSerializable("USER_EXTRA") as User
            viewModel.elementId = bundle.getLong("CHAT_ID_EXTRA")
            // newLikesActivity is already set here because onAttach runs before onCreate.
            viewModel.registerReceivers(viewModel.newLikesActivity.context)
        }
    }

    override fun onResume() {
        // Reloads only when updateFeed is set, and clears the flag first so each request causes
        // one reload.
        if (viewModel.updateFeed) {
            viewModel.updateFeed = false
            if (viewModel.newLikesActivity.isNetworkAvailable()) {
                // The adapter and feedCards are emptied before refilling, because both loading
                // paths append with addAll.
                viewModel.newLikesAdapter.clearItems()
                viewModel.feedCards = ArrayList()
                if (viewModel.preferencesHelper.showPlusFeatures)
                    loadFeedsLocal()
                else {
                    viewModel.getTopProfiles()
                }
            } else viewModel.newLikesActivity.showError (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
        }
        super.onResume()
    }

    override fun onDestroy() {
        viewModel.unregisterReceivers(viewModel.newLikesActivity)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_top_profiles, container, false)

        // Must come before the observers, since they read views through viewModel.layout.
        viewModel.setView(view)

        observe(this, viewModel.getTopProfilesLiveData, ::getTopProfilesObserver)
        observe(this, viewModel.getUserByIdInteractorLiveData, ::getUserByIdObserver)
        observe(this, viewModel.subscriptionLiveData, ::subscriptionObserver)

        // The helper is created before getData so that subscriptionObserver can write
        // showPlusFeatures into it.
        viewModel.preferencesHelper = PreferencesHelper(viewModel.newLikesActivity.context)
        getData()
        return view
    }

    private fun getTopProfilesObserver(result: Result<List<TopProfiles>>?) {
        when (result) {
            is Result.OnLoading -> viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))

                val list: List<TopProfiles> = result.value // USE THESE LIST FOR ADAPTER

                if (viewModel.preferencesHelper.showPlusFeatures)
                {
                    val listLocal = ArrayList<InformationTopProfileLocal>()
                    // Each profile is wrapped with the current user id as owner and isLiked false,
                    // then stored as JSON. loadFeedsLocal later rejects this cache if the owner
                    // does not match. An empty result leaves the previous cache as it was.
                    list.map {
                        listLocal.add(InformationTopProfileLocal(viewModel.user.id, false, it))

                    }
                    if(listLocal.isNotEmpty()) {
                        val userTopProfile = Gson().toJson(listLocal)
                        viewModel.preferencesHelper.userTopProfile = userTopProfile
                    }
                }

                // An empty result clears the selection and resets the feed list, and the adapter
                // gets nothing new.
                if (result.value.isNotEmpty()) {
                    viewModel.feedCards.addAll(list)
                    viewModel.addItemsTopProfilesAdapter()
                } else {
                    viewModel.feedCardSelected = null
                    viewModel.feedCards = ArrayList()
                }
            }
            is Result.OnError -> {
                viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
                viewModel.newLikesActivity.catchError(viewModel.layout.findViewById(R.id.coordinatorLayout), result.throwable)

            }
            else -> {}
        }
    }

    //OBSERVERS
    private fun getUserByIdObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> viewModel.newLikesActivity.showLoading(view!!.findViewById<LinearLayout>(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                viewModel.newLikesActivity.hideLoading(view!!.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                // A loaded user opens the profile preview with the current user passed alongside
                // it.
                viewModel.navigator.navigateToProfilePreview(viewModel.newLikesActivity, result.value, viewModel.user, false, true)
            }
            is Result.OnError -> {
                viewModel.newLikesActivity.hideLoading(view!!.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                viewModel.newLikesActivity.catchError(viewModel.layout.findViewById(R.id.coordinatorLayout), result.throwable)

            }
            else -> {}
        }
    }

    private fun setListeners(){
        // Opening and closing only change the inner sheet's state; the sheet behaviors come from
        // setBottomSheet, which must run first.
        viewModel.layout.findViewById<RelativeLayout>(R.id.openBottomSheet).setOnClickListener{
            viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        viewModel.layout.findViewById<Button>(R.id.unlockTenlovePlusButton).setOnClickListener{
            // Plus users get an error message here instead of going to the subscription screen.
            if(viewModel.preferencesHelper.showPlusFeatures) viewModel.newLikesActivity.showError(viewModel.layout.findViewById(R.id.coordinatorLayout), getString(R.string.exception_suscribe))
            else
            {
                viewModel.navigator.navigateToPlusSubscription(getContext(), viewModel.user)
            }
        }

        viewModel.layout.findViewById<ImageView>(R.id.closeSheetTopProfiles).setOnClickListener{
            viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun setBottomSheet()
    {
        // The inner sheet starts hidden and the outer sheet starts collapsed.
        viewModel.sheetBehavior = BottomSheetBehavior.from(viewModel.layout.findViewById(R.id.topProfileBottomSheet))
        viewModel.topProfilesheetBehavior = BottomSheetBehavior.from(viewModel.layout.findViewById(R.id.outTopProfileBottomSheet))

        viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        viewModel.topProfilesheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.newLikesActivity = context as BaseActivity
    }

    private fun setView()
    {
        // The adapter must already exist, so setTopProfilesAdapter has to run before this.
        viewModel.layout.findViewById<RecyclerView>(R.id.rvTopProfiles).adapter = viewModel.newLikesAdapter
        viewModel.layout.findViewById<TextView>(R.id.bottomSheetBottomText).text = viewModel.getBottomSheetText(viewModel.newLikesActivity, R.string.top_profile_bottom_sheet_text)

        // The message text and the unlock button's visibility both follow the stored Plus flag.
        if(viewModel.preferencesHelper.showPlusFeatures)
        {
            viewModel.layout.findViewById<TextView>(R.id.messageTextView).text = resources.getString(R.string.top_profiles_unlock_message)
            viewModel.layout.findViewById<Button>(R.id.unlockTenlovePlusButton).visibility = View.INVISIBLE
        }
        else
        {
            viewModel.layout.findViewById<TextView>(R.id.messageTextView).text = resources.getString(R.string.top_profiles_lock_message)
            viewModel.layout.findViewById<Button>(R.id.unlockTenlovePlusButton).visibility = View.VISIBLE
        }
    }
    /**
     * Only the subscription status is requested here; the profile list loads later, from
     * subscriptionObserver. When offline, an error is shown and nothing else loads.
     */
    private fun getData()
    {
        if(viewModel.newLikesActivity.isNetworkAvailable())
        {
            viewModel.getSubscription()
        }
        else
        {
            viewModel.newLikesActivity.showError(viewModel.layout.findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))}
        }

    /**
     * Fetches a user by id; getUserByIdObserver handles the result.
     */
    override fun getUser(userId: Long) {
        viewModel.getUserById(userId)
    }

    private fun loadFeedsLocal() {
        val userTopProfile = viewModel.preferencesHelper.userTopProfile
        // A missing or empty cache falls back to the network request.
        if(!userTopProfile.isNullOrEmpty()) {
            val collectionType = Array<InformationTopProfileLocal>::class.java
            val list = ArrayList(Gson().fromJson(userTopProfile, collectionType).toList())

            // The cache is used only when its first entry belongs to the current user. For
            // example, a cache written for user 5 is ignored when user 7 is active, and top
            // profiles are fetched again.
            if (list.isNotEmpty() && list[0].idOwner == viewModel.user.id) {

                val listFinal = ArrayList<TopProfiles>()

                // Liked entries are skipped. If all three cached entries are liked, listFinal
                // stays empty, the outer sheet expands, and no items are added.
                list.map {
                    if (!it.isLiked)
                        listFinal.add(it.topProfile)
                }
                if (listFinal.size <= 0)
                    viewModel.topProfilesheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                viewModel.feedCards.addAll(listFinal)
                viewModel.addItemsTopProfilesAdapter()
            } else viewModel.getTopProfiles()
        }
        else viewModel.getTopProfiles()
    }

    //OBSERVERS
    private fun subscriptionObserver(result: Result<Boolean>) {
        // On success, the order matters: the adapter comes before setView, which attaches it, and
        // the sheets come before the listeners and loadFeedsLocal, which both use them.
        when (result) {
            is Result.OnSuccess -> {
                val userHaveSubscription = result.value
                viewModel.preferencesHelper.showPlusFeatures = userHaveSubscription
                // When Constants.checkSubscription2 is true, Plus features are switched on
                // whatever the server returned.
                if (Constants.checkSubscription2) viewModel.preferencesHelper.showPlusFeatures = true
                viewModel.setTopProfilesAdapter(this)
                setBottomSheet()
                setView()
                setListeners()
                loadFeedsLocal()
            }
            is Result.OnError -> {
                // On error, only the flag is stored; the adapter, sheets and listeners are not set
                // up, and no profiles load.
                viewModel.preferencesHelper.showPlusFeatures = false
                if (Constants.checkSubscription2) viewModel.preferencesHelper.showPlusFeatures = true
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Packs the user and element id under the same keys that onCreate reads back.
         */
        fun newInstance(user: User, elementId: Long) = FragmentTopProfiles().apply {
            arguments = Bundle().apply {
                putSerializable("USER_EXTRA", user)
                putLong("CHAT_ID_EXTRA", elementId)
            }
        }
    }
}
