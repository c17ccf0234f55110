/*
 * Declares an empty class with no fields or methods.
 */
package com.quatalio.tenlove.data.entity

class FeedCardEntityExternalSyntheticBackport0
