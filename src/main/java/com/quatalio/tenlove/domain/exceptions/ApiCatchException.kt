package com.quatalio.tenlove.domain.exceptions

/**
 * A failure the server explained: its message is shown to the user as it is.
 */
class ApiCatchException(message: String?) : Exception(message)
