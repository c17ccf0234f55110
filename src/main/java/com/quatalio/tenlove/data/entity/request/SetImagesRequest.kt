/*
 * Pairs a fixed user id with a reassignable list of UserImage.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.UserImage

data class SetImagesRequest(
    val idUser: Long,
    var images: List<UserImage>
)
