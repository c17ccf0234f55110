/*
 * Declares converting a whole list of S values into a list of T values.
 */
package com.quatalio.tenlove.domain.mapper

interface ListMapper<S,T> {
    fun transform(source: List<S>): List<T>
}
