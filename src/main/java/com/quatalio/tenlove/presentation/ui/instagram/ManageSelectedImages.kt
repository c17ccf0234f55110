/*
 * Contract for an object that tracks Instagram picks: it exposes the chosen images and the fetched
 * media, and adds or removes single media items.
 */
package com.quatalio.tenlove.presentation.ui.instagram

import com.quatalio.tenlove.data.entity.request.ImageInsta
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.InstagramMedia

interface ManageSelectedImages {
    fun selectedImages(): ArrayList<ImageInsta>
    fun images(): ArrayList<Datum>
    fun addImage(instagramMedia: InstagramMedia)
    fun removeImage(instagramMedia: InstagramMedia)

}
