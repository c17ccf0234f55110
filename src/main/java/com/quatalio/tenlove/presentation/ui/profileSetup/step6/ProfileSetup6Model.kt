/*
 * Holds the user, the working list of History rows and the adapter that shows them for one profile
 * setup step, and sends the finished rows to SetHistoryInteractor. setData must supply the user
 * before setHistoryAdapter seeds rows 1 to 3, since each row takes user.id, and the adapter must
 * exist before rows are added, given images or checked. Every change to historyItems is pushed by
 * clearing and refilling the adapter, so its items list and historyItems hold the same History
 * objects. A broadcast receiver swaps in an updated user while registered.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class ProfileSetup6Model(val navigator: Navigator, private val setHistoryInteractor: SetHistoryInteractor) : ViewModel() {

    private lateinit var updateUserReceiver: UpdateUserReceiver
    lateinit var user: User
    val status = MutableLiveData<Result<Boolean>>()
    lateinit var historyAdapter: ProfileSetup6HistoryAdapter
    /**
     * Next id and ordering for an added row, starting after the three seeded rows: the first
     * increaseItem makes row 4, then this becomes 5.
     */
    var lastPosition = 4
    var historyItems = arrayListOf<History>()

    fun setData(intent: Intent) {
        (intent.getSerializableExtra("USER_EXTRA") as? User)?.let {
            user = it
        }
    }

    fun increaseItem() {
        val item = History(lastPosition.toLong(),"","","","",user.id,"",lastPosition)
        historyItems.add(item)
        addItemhistoryAdapter(historyItems)
        lastPosition++
    }

    fun addItemhistoryAdapter(history: List<History>) {
        // Clearing first keeps the rows from being appended twice, since the whole list is passed
        // each time.
        historyAdapter.clearItems()
        historyAdapter.addItems(history)
    }

    fun setHistoryAdapter(setPhotoInterface: SetDataInterface) {
        historyAdapter = ProfileSetup6HistoryAdapter(setPhotoInterface)
        historyItems.add(History(1,"","","","",user.id,"",1))
        historyItems.add(History(2,"","","","",user.id,"",2))
        historyItems.add(History(3,"","","","",user.id,"",3))
        historyAdapter.addItems(historyItems)
    }

    /**
     * position indexes historyItems; the rebuild rebinds every row, so bindItem reports the prompt
     * as this row's title.
     */
    fun addPhotoUrl(url : String,position : Int){
        val updatedHistoryItem = historyItems[position]
        updatedHistoryItem.urlImage = url
        historyItems[position] = updatedHistoryItem
        addItemhistoryAdapter(historyItems)

    }

    //To set the user to the new instance after update
    inner class UpdateUserReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }


    /**
     * A row passes when title, description and image are all empty or all set; an image with an
     * empty description fails.
     */
    fun areHistoriesValid(): Boolean {
        for (historyItem in historyAdapter.items) {
            val titleEmpty = historyItem.title.isEmpty()
            val descEmpty = historyItem.description.isEmpty()
            val imageEmpty = historyItem.urlImage.isEmpty()
            when {
                //all empty so valid to submit
                titleEmpty && descEmpty && imageEmpty ->{}

                //any of the field is empty, return false
                titleEmpty || descEmpty || imageEmpty ->{
                    return false
                }

            }
        }
        return true
    }

    fun registerReceiver(context: Context) {
        updateUserReceiver = UpdateUserReceiver()
        ContextCompat.registerReceiver(context, updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterReceiver(context: Context) {
        // Needs registerReceiver to have run first, since updateUserReceiver is only set there.
        context.unregisterReceiver(updateUserReceiver)

    }

    fun setHistory(histories: List<History>,context : Context) {
        // An empty list skips the request and goes straight to step 7; otherwise the result is
        // delivered through status.
        if (histories.isNotEmpty()) {
            val request = SetHistoryRequest(histories)
            setHistoryInteractor.execute(status, request)
        } else {
            navigator.navigateToProfileSetup7(context,user)
        }
    }
}
