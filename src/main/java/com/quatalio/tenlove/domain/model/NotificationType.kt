/*
 * Defines five fixed notification kinds as plain enum constants without fields.
 */
package com.quatalio.tenlove.domain.model

enum class NotificationType {
    MATCH,
    MESSAGE,
    LIKE,
    ROSE,
    START_BOOST
}
