/*
 * One image record of a user, tied to its owner by idUser.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class UserImage(

        val id: Long,
        var idUser: Long,
        var url: String,
        var order: Int

) : Serializable
