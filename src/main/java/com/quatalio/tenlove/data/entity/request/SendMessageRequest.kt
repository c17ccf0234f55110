/*
 * Keeps the chat id fixed, while sender, receiver, message text, sender name and token can be
 * reassigned.
 */
package com.quatalio.tenlove.data.entity.request

data class SendMessageRequest(
    val idChat: Long,
    var idUserSender: Long,
    var idUserReceiver: Long,
    var message: String,
    var lastSenderName: String,
    var firebaseToken: String
)
