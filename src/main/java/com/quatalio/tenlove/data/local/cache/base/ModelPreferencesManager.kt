/*
 * Stores any object as a Gson JSON string in a private SharedPreferences file and reads it back;
 * with must run first, because put and get use the lateinit preferences and throw before it is
 * set.
 */
package com.quatalio.tenlove.data.local.cache.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

object ModelPreferencesManager {

    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"

    lateinit var preferences: SharedPreferences

    fun with(application: Application) {
        preferences =
            application.getSharedPreferences(
                PREFERENCES_FILE_NAME,
                Context.MODE_PRIVATE
            )
    }

    fun <T> put(obj: T, key: String) {
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        val json = gson.toJson(obj)

        preferences
            .edit()
            .putString(key, json)
            .apply()
    }

    /**
     * A missing key yields null, since Gson returns null for null input; only T's class reaches
     * Gson, so generic type arguments such as a list's element type are lost.
     */
    inline operator fun <reified T> get(key: String): T? {
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        return gson.fromJson(preferences.getString(key, null), T::class.java)
    }
}
