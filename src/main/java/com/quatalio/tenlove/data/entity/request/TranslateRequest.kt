/*
 * Carries a list of messages plus one language; as a plain class it compares by reference.
 */
package com.quatalio.tenlove.data.entity.request

class TranslateRequest(val message: List<String>, val lang: String)
