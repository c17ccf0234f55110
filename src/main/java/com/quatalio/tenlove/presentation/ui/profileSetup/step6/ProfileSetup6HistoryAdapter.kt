/*
 * Shows the editable history rows of a profile setup step in a RecyclerView and passes every row
 * event on to the host's SetDataInterface. Each ElementsViewHolder binds one History, picks its
 * prompt from ordering, and reports taps, deletes, titles and descriptions back through the
 * adapter, which implements AddNewHistoryInterface only to forward each call. setListeners wires
 * the description box, save icon and touch handling on each bind. The owning model fills items
 * through clearItems and addItems, and historySaved, set from outside, decides which rows may show
 * a save icon.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step6

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.presentation.utility.DeviceUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

class ProfileSetup6HistoryAdapter(var setDataInterface: SetDataInterface) : RecyclerView.Adapter<ProfileSetup6HistoryAdapter.ElementsViewHolder>(), AddNewHistoryInterface {

    var items: MutableList<History> = mutableListOf()
    var historySaved =0

    /**
     * Views are looked up as nullable, so a layout lacking one of them just skips that part of the
     * binding.
     */
    class ElementsViewHolder(val context: Context, itemView: View, val height: Int, val addNewHistoryInterface: AddNewHistoryInterface) : RecyclerView.ViewHolder(itemView) {
        private val profileSetup6PassionImage: ImageView? = itemView.findViewById(R.id.profileSetup6PassionImage)
        private val saveHistory: ImageView? = itemView.findViewById(R.id.saveHistory)
        private val deleteCell: ImageView? = itemView.findViewById(R.id.deleteCell)
        private val profileSetup6PassionDesc: EditText? = itemView.findViewById(R.id.profileSetup6PassionDesc)
        private val historyDescription: TextView? = itemView.findViewById(R.id.historyDescription)
        private val historyTag: TextView? = itemView.findViewById(R.id.historyTag)

        fun bindItem(history: History, position: Int) {
            // Orderings 1 to 3 are the seeded rows with a fixed prompt and tag; any other
            // ordering, such as the 4 and up given to added rows, gets the generic prompt with its
            // tag hidden.
            when {
                history.ordering == 1 -> {
                    historyDescription?.text = context.getString(R.string.history_passion_desc)
                    historyTag?.text = context.getString(R.string.history_passion_tag)
                }
                history.ordering == 2 -> {
                    historyDescription?.text = context.getString(R.string.history_family_desc)
                    historyTag?.text = context.getString(R.string.history_family_tag)
                }
                history.ordering == 3 -> {
                    historyDescription?.text = context.getString(R.string.history_sport_desc)
                    historyTag?.text = context.getString(R.string.history_sports_tag)
                }
                else -> {
                    historyDescription?.text = context.getString(R.string.history_new_desc)
                    historyTag?.visibility = View.GONE
                }
            }
            // A row given an image takes the prompt it shows as its title. Untouched rows stay
            // empty, which areHistoriesValid accepts.
            if (history.urlImage.isNotEmpty()) historyDescription?.let { addNewHistoryInterface.setTitle(position, it.text.toString()) }


            profileSetup6PassionImage?.let { ImageUtility.setImage(context, it, if (history.urlImage.isNotEmpty()) history.urlImage else null, R.drawable.ic_profile_icon) }
            profileSetup6PassionDesc?.setText(history.description)
            profileSetup6PassionDesc?.movementMethod = ScrollingMovementMethod()
            // The listeners capture this position, so edits and saves are reported under the index
            // the row had when it was bound.
            addNewHistoryInterface.setListeners(profileSetup6PassionDesc, saveHistory, addNewHistoryInterface, position)

            // Tapping anywhere on the row is passed on as setImage for this position, through
            // selectItem.
            itemView.setOnClickListener {
                addNewHistoryInterface.selectItem(position)
            }
            deleteCell?.setOnClickListener {
                addNewHistoryInterface.deleteItem(position, history.id)
            }
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_new_history_item, parent, false)
        return ElementsViewHolder(parent.context, itemView, (DeviceUtility.getDeviceSize(parent.context).y * 0.6).toInt(), this)
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        // Holders stay out of the recycle pool, so a row's EditText is never handed to another
        // position while still carrying the TextWatcher an earlier bind added.
        holder.setIsRecyclable(false)
        holder.bindItem(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(elements: List<History>) {
        this.items.addAll(elements)
        for (item in elements ){
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }


    //Interface
    override fun selectItem(position: Int) {
        // A row tap reaches the host as a request to set that row's image.
        setDataInterface.setImage(position)
    }

    override fun saveEditedHistory(position: Int) {
        setDataInterface.saveEditedHistory(position)
    }

    override fun setTitle(position: Int, title: String) {
        setDataInterface.setTitle(position,title)
    }

    override fun setDesc(position: Int, desc: String) {
        setDataInterface.setDesc(position,desc)
    }

    override fun deleteItem(position: Int, historyId: Long) {
        setDataInterface.deleteItem(position,historyId)
    }

    /**
     * Called from bindItem on each bind, with the holder's own views and the adapter itself as the
     * callback.
     */
    override fun setListeners(profileSetup6PassionDesc: EditText?, saveHistory: ImageView?, addNewHistoryInterface: AddNewHistoryInterface, position: Int) {
        profileSetup6PassionDesc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Every change sends the full current text to setDesc, not just the edited part.
                s?.let { addNewHistoryInterface.setDesc(position,it.toString()) }
                // Only rows below historySaved can show the icon: with historySaved at 2, editing
                // row 0 or 1 reveals it, row 2 does not.
                if(historySaved>position){
                    saveHistory?.visibility = View.VISIBLE
                }
            }
        })

        saveHistory?.setOnClickListener {
            addNewHistoryInterface.saveEditedHistory(position)
            // Hidden after saving until the next edit of that row shows it again.
            saveHistory.visibility = View.GONE
        }

        profileSetup6PassionDesc?.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            // Solve scroll issue in nested scrollable parent
            if (profileSetup6PassionDesc.hasFocus()) {
                // While focused, the parent is asked not to intercept, so drags scroll the text
                // inside the box instead of the list; an ACTION_SCROLL event releases that request
                // and is consumed.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            // Returning false leaves the EditText to handle the event itself, for the cursor and
            // focus.
            false
        })
    }

}
