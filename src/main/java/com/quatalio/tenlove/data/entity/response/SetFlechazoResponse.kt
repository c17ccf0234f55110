/*
 * Holds three non-null Long fields, idUser, idUserFlechado and status, and compares by identity.
 */
package com.quatalio.tenlove.data.entity.response

class SetFlechazoResponse(
    val idUser: Long,
    val idUserFlechado: Long,
    val status: Long
)
