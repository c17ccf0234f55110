/*
 * Wraps one user id in a plain class, so equality is by identity.
 */
package com.quatalio.tenlove.data.entity.request

class FebruaryCampaignRequest(
    val idUser: Long
)
