package com.quatalio.tenlove.data.entity.response

/**
 * Answer of getQuizById; only its status is read.
 */
data class GetQuizByIdResponse(val status: Long)
