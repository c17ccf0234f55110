/*
 * Describes one media item, and is Serializable so it can go through Java serialization.
 */
package com.quatalio.tenlove.data.entity.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InstagramMedia(
    val id: String,
    @SerializedName("media_type")
    val mediaType: String,
    @SerializedName("media_url")
    val mediaURL: String,
    val username: String,
    val timestamp: String
):Serializable{
    /**
     * The output is labelled Datum instead of the class name.
     */
    override fun toString(): String {
        return "Datum(id='$id', mediaType='$mediaType', mediaURL='$mediaURL', username='$username', timestamp='$timestamp')"
    }
}
