/*
 * Enum of nine lowercase constants, so each name() returns exactly these lowercase identifiers.
 */
package com.quatalio.tenlove.domain.model

enum class InterestIcon {
    travel, theater, dance, music, art, cook, nature, literature, sport
}
