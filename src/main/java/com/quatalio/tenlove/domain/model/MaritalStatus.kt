/*
 * Enum of four single-letter constants, W, M, D and S, with no behavior.
 */
package com.quatalio.tenlove.domain.model

enum class MaritalStatus {
    W, M, D, S
}
