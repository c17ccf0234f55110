/*
 * Wraps one nullable flag, so callers must handle null apart from false.
 */
package com.quatalio.tenlove.data.entity.response

data class CheckGameCardsResponse(
    val availableGame : Boolean?
)
