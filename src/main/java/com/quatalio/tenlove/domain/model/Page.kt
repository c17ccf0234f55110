/*
 * Carries an image, title and description, all nullable, as an immutable value.
 */
package com.quatalio.tenlove.domain.model

data class Page(
    val image: String?,
    val title: String?,
    val description: String?
)
