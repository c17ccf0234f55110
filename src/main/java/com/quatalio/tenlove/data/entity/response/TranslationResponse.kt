/*
 * An empty class with no fields, so instances carry no data and compare by identity.
 */
package com.quatalio.tenlove.data.entity.response

class TranslationResponse
