package com.quatalio.tenlove.data.entity.response

/**
 * Answer of sendMessage: the text as the server stored it.
 */
data class SendMessageEntityResponse(val message: String)
