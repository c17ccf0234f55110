/*
 * Pairs a user id with a language; a plain class, so equality is by reference.
 */
package com.quatalio.tenlove.data.entity.request

class TranslationRequest (val userId: Long, val lang: String)
