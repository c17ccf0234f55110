/*
 * Wraps a list of cities in a single holder object.
 */
package com.quatalio.tenlove.domain.model

data class UserLocations (
        var cities: List<City>
)
