package com.quatalio.tenlove.data.entity.request

/**
 * Body of checkEmail and getPasswordType.
 */
data class EmailRequest(val email: String)
