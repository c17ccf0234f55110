/*
 * Data class holding Datum records in one non-null list named userImages.
 */
package com.quatalio.tenlove.data.entity.response

data class GetInstagramImageResponse(
    val userImages : List<Datum>
)
