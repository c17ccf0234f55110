/*
 * Declares converting a list of T values back into a list of S values.
 */
package com.quatalio.tenlove.domain.mapper

interface ReverseListMapper<S, T> {
    fun reverseTransform(source: List<T>): List<S>
}
