/*
 * Wraps one User domain model as the single field of this request.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.User

data class SaveUserLocalRequest(
    val user: User
)
