/*
 * Exposes a user name as LiveData; onCreate posts a fixed name, which observers receive on the
 * main thread.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NewProfileViewModel @Inject constructor(): ViewModel(){

    val userName = MutableLiveData<String>()

    fun onCreate(){
        userName.postValue("Pedrito")
    }




}
