/*
 * A plain class, not a data class, so equality compares references, not ids.
 */
package com.quatalio.tenlove.data.entity.request

class SetFlechazoRequest(
    val idUser: Long,
    val idUserFlechado: Long
)
