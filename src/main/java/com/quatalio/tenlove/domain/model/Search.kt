/*
 * Declares exactly two enum constants, F and C, with no fields or behavior.
 */
package com.quatalio.tenlove.domain.model

enum class Search {
    F,
    C
}
