/*
 * Groups three non-null Strings (id, username and imageUrl), with no format checks.
 */
package com.quatalio.tenlove.data.entity.request

data class ImageInsta(
    val id : String,
    val username : String,
    val imageUrl : String
)
