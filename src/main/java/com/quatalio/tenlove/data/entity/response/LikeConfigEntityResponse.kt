package com.quatalio.tenlove.data.entity.response

/**
 * When likes are shown free, as "MM/dd/yyyy HH:mm" texts.
 */
data class LikeConfigEntityResponse(val startDate: String, val endDate: String)
