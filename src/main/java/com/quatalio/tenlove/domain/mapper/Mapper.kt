/*
 * Declares a one-way conversion of a single S value into a T.
 */
package com.quatalio.tenlove.domain.mapper

interface Mapper<S, T>{
    fun transform(source: S): T
}
