/*
 * Callbacks the top profiles list uses to request a user by id and to obtain a Context.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment

import android.content.Context

interface TopProfilesInterface {
    fun getUser(id: Long)
    fun getContext(): Context

}
