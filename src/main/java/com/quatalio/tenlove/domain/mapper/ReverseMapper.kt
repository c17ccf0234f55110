/*
 * Declares converting one T back into an S, the opposite direction of Mapper.
 */
package com.quatalio.tenlove.domain.mapper

interface ReverseMapper<S, T> {
    fun reverseTransform(source: T): S
}
