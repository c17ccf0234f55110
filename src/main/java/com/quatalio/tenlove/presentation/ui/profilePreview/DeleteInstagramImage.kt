/*
 * Callback for deleting an Instagram image, given its id and item.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import com.quatalio.tenlove.data.entity.response.Datum

interface DeleteInstagramImage{
    fun deleteImage(instagramId : Long, data: Datum)
}
