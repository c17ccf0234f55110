/*
 * A Room type converter pair that stores a List<String> as one JSON array text column and parses
 * it back; null stays null both ways.
 */
package com.quatalio.tenlove.data.local.cache.base

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one text column as JSON.
 */
class Converter {

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(json: String?): List<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
