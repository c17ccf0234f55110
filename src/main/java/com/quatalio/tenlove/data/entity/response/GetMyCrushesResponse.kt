/*
 * Carries roses and likes lists with separate counts, plus two boolean flags.
 */
package com.quatalio.tenlove.data.entity.response

data class GetMyCrushesResponse(
    val roses: List<Like>,
    val isPlus: Boolean,
    val availableGame: Boolean,
    val countRoses: Int,
    val likes: List<Like>,
    val countLikes: Int,
)
