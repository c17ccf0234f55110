/*
 * Declares the callbacks a list of history rows uses to report back, by position: selecting a row,
 * wiring its description field and save icon, editing title and description, deleting, and saving
 * edits.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step6

import android.widget.EditText
import android.widget.ImageView

interface AddNewHistoryInterface {
    fun selectItem(position: Int)
    fun setListeners(profileSetup6PassionDesc: EditText?, saveHistory: ImageView?, addNewHistoryInterface: AddNewHistoryInterface, position: Int)
    fun setTitle(position: Int, title: String)
    fun setDesc(position: Int, desc: String)
    fun deleteItem(position: Int, historyId: Long)
    fun saveEditedHistory(position: Int)

}
