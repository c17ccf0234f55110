/*
 * Enum with exactly two constants, M and F, and no other behavior.
 */
package com.quatalio.tenlove.domain.model

enum class Gender {
    M, F
}
