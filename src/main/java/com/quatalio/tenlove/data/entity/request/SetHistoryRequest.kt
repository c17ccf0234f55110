/*
 * Wraps a reassignable list of History items into one value.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.History

data class SetHistoryRequest(
    var histories: List<History>
)
