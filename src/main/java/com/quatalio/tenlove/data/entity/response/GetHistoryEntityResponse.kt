/*
 * Data class wrapping a non-null list of History items under the histories field.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.History

data class GetHistoryEntityResponse(
    val histories: List<History>
)
