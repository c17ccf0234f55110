/*
 * Lets the block dialog borrow a Context and hand the block action back.
 */
package com.quatalio.tenlove.presentation.ui.blockUser

import android.content.Context

interface BlockUserFragmentInterface {
    val context: Context
    fun blockUser()
}
