/*
 * Holds a tag, title, description, price and percent, each a nullable string.
 */
package com.quatalio.tenlove.domain.model

data class Plan(
    val tag: String?,
    val title: String?,
    val description: String?,
    val price: String?,
    val percent: String?
)
