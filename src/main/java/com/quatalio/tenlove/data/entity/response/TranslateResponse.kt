/*
 * The translations list itself is non-null, but any entry in it may be null.
 */
package com.quatalio.tenlove.data.entity.response

class TranslateResponse(
    val translations: List<String?>
)
