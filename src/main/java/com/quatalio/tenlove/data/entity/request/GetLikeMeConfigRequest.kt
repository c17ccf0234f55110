/*
 * Wraps one Long user id; the data class gives value equality and copy().
 */
package com.quatalio.tenlove.data.entity.request

data class GetLikeMeConfigRequest (
    val idUser : Long
    )
