/*
 * Callbacks the history list raises toward its host, each keyed by the row's position.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step6

interface SetDataInterface {
    fun setImage(position: Int)
    fun saveEditedHistory(position: Int)
    fun setTitle(position: Int, title: String)
    fun setDesc(position: Int, desc: String)
    fun deleteItem(position: Int, historyId: Long)
}
