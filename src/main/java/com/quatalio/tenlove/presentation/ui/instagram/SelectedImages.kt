/*
 * Callback handed to InstagramMediaAdapter, used to report deletions and the chosen images.
 */
package com.quatalio.tenlove.presentation.ui.instagram

import com.quatalio.tenlove.data.entity.request.ImageInsta

interface SelectedImages {
    fun deleteImage(instagramId: Long)

    fun images(images: ArrayList<ImageInsta>)

}
