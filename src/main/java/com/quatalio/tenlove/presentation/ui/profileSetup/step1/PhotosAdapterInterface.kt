/*
 * Callbacks a photo slot uses to report a tap or a delete by position.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

interface PhotosAdapterInterface {
    fun selectItem(position: Int)
    fun deleteItem(position: Int)
}
