/*
 * Holds one notification's data as a data class with equality and copy support; every field is
 * nullable, only chatId can be reassigned, and Serializable lets instances be serialized whole.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class Notification(
    var chatId: Long?,
    val type: String?,
    val userId: Long?,
    val idUser: Long?,
    val title: String?,
    val name: String?,
    val image: String?,
    val userToken: String?,
    val userOwnerName: String?,
    val userOwnerImage: String?,
    val endDate: String?,
    val startDate: String?,
    val messageContent: String?
) : Serializable
