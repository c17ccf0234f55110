/*
 * Wraps a single non-null plus flag in an immutable, serializable value.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class SubscriptionData(val plus: Boolean) : Serializable
