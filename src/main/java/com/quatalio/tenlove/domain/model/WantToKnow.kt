/*
 * Two fixed constants, with no fields or behavior attached to them.
 */
package com.quatalio.tenlove.domain.model

enum class WantToKnow {
    M,F
}
