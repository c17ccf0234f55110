/*
 * This is a plain class, not a data class, so equality is by reference and toString uses the
 * default.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.Translation

class GetTranslationResponse(
    val translation: Translation
)
