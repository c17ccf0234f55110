/*
 * City with coordinates, a user id and mutable selected and active flags.
 */
package com.quatalio.tenlove.domain.model

data class City(
    val name: String,
    val country: String,
    var latitude: Double,
    var longitude: Double,
    var selected: Boolean,
    var actived: Boolean,
    var idUser: Long?
) {
    /**
     * Writes idUser inside quotes, so a null id prints as "null", and writes actived under the key
     * active.
     */
    override fun toString(): String {
        return "{ \"idUser\": \"" + idUser + "\", \"name\": \"" + name + "\", \"country\": \"" + country + "\", \"latitude\": " + latitude + ", \"longitude\": " + longitude + ", \"selected\": " + selected + ", \"active\": " + actived + " }"
    }
}
