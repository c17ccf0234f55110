/*
 * Wraps one private SharedPreferences file as typed properties: each getter reads a key with a
 * fixed default, and each setter writes it through its own editor with apply, so the new value is
 * visible in memory at once while the disk write happens in the background. Keys are private
 * constants in the companion, so every read and write of these values goes through this class.
 * Nothing is cached here, and each property access reads SharedPreferences again. deleteLastUserId
 * resets a group of keys back to their defaults.
 */
package com.quatalio.tenlove.data.local.cache.base

import android.content.Context
import android.content.SharedPreferences

class PreferencesHelper(context: Context) {

    companion object {

        /**
         * A different file name from the one ModelPreferencesManager uses, so keys in the two
         * stores cannot collide.
         */
        private const val PREFERENCES_FILE_NAME = "preferences"
        private const val PREF_KEY_LATITUDE = "pref_key_latitude"
        private const val PREF_KEY_LONGITUDE = "pref_key_longitude"
        private const val PREF_KEY_ADDRESS = "pref_key_address"
        private const val PREF_KEY_USER_ID_BOOTS = "user_id_boots"
        private const val PREF_KEY_LAST_USER_LIKED = "pref_key_last_user_liked"
        private const val STEP_REGISTER = "step_register"
        private const val PREF_KEY_LOCATIONS = "pref_key_locations"
        private const val PREF_KEY_TOP_PROFILE = "pref_to_profile"
        private const val PREF_KEY_LIKES_START = "pref_key_likes_start"
        private const val PREF_KEY_LIKES_END = "pref_key_likes_end"
        private const val PREF_KEY_TURBO_START = "pref_key_turbo_start"
        private const val PREF_KEY_TURBO_END = "pref_key_turbo_end"
        private const val PREF_KEY_SHOW_PLUS = "pref_key_show_plus"
        private const val PREF_KEY_BOOST_ACTIVED = "pref_key_is_boost_actived"
        private const val PREF_KEY_WELCOME_PLUS = "welcome_to_plus"
        private const val PREF_KEY_LAST_USER_ID = "last_user_id"
        private const val PREF_KEY_UNREAD_NOTIFICATIONS_COUNT = "pref_key_unread_notifications_count"
        private const val PREF_KEY_IS_FACEBOOK_LOGIN = "pref_key_is_facebook_login"
        private const val PREF_KEY_LIKES_COUNT = "pref_key_likes_count"
        private const val PREF_KEY_IS_VALID_SESSION = "is_valid_session"
        private const val PREF_KEY_IS_TEST = "is_test"
        private const val ID_USER_OWNER = "id_user_owner"
        private const val FEBRUARY_14 = "february_14"
    }

    /**
     * Android hands back the same SharedPreferences object for the same file name within a
     * process, so several helper instances see the same values.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_FILE_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * getString is typed nullable, so toString gives a non-null String; an absent key returns the
     * empty default, which callers see as no latitude stored.
     */
    var userLatitude: String
        get() = preferences.getString(PREF_KEY_LATITUDE, "").toString()
        set(value) = preferences.edit().putString(PREF_KEY_LATITUDE, value).apply()

    var userLongitude: String
        get() = preferences.getString(PREF_KEY_LONGITUDE, "").toString()
        set(value) = preferences.edit().putString(PREF_KEY_LONGITUDE, value).apply()

    var userAddress: String
        get() = preferences.getString(PREF_KEY_ADDRESS, "").toString()
        set(value) = preferences.edit().putString(PREF_KEY_ADDRESS, value).apply()

    /**
     * getLong returns 0 for an absent key, so 0 doubles as unset here and in the other id
     * properties below.
     */
    var userIdBoots: Long
        get() = preferences.getLong(PREF_KEY_USER_ID_BOOTS, 0L)
        set(value) = preferences.edit().putLong(PREF_KEY_USER_ID_BOOTS, value).apply()

    var lastUserId: Long
        get() = preferences.getLong(PREF_KEY_LAST_USER_ID, 0L)
        set(value) = preferences.edit().putLong(PREF_KEY_LAST_USER_ID, value).apply()

    var lastUserLiked: Long
        get() = preferences.getLong(PREF_KEY_LAST_USER_LIKED, 0L)
        set(value) = preferences.edit().putLong(PREF_KEY_LAST_USER_LIKED, value).apply()

    /**
     * Reads 0 when no registration step has been saved.
     */
    var stepRegister: Int
        get() = preferences.getInt(STEP_REGISTER, 0)
        set(value) = preferences.edit().putInt(STEP_REGISTER, value).apply()

    /**
     * The saved cities as a JSON list, as every reader parses it; an empty list when nothing is
     * stored.
     */
    var userLocations: String
        get() = preferences.getString(PREF_KEY_LOCATIONS, "[]").toString()
        set(value) = preferences.edit().putString(PREF_KEY_LOCATIONS, value).apply()

    var userTopProfile: String
        get() = preferences.getString(PREF_KEY_TOP_PROFILE, "").toString()
        set(value) = preferences.edit().putString(PREF_KEY_TOP_PROFILE, value).apply()

    /**
     * Defaults to a fixed timestamp text in month/day/year hour:minute form rather than an empty
     * string; likesMeEnd has the same default, so before any write the start and end are equal.
     */
    var likesMeStart: String
        get() = preferences.getString(PREF_KEY_LIKES_START, "02/14/2020 00:00").toString()
        set(value) = preferences.edit().putString(PREF_KEY_LIKES_START, value).apply()

    var likesMeEnd: String
        get() = preferences.getString(PREF_KEY_LIKES_END, "02/14/2020 00:00").toString()
        set(value) = preferences.edit().putString(PREF_KEY_LIKES_END, value).apply()

    /**
     * Both turbo bounds read 0 until first written.
     */
    var turboStart: Long
        get() = preferences.getLong(PREF_KEY_TURBO_START, 0L)
        set(value) = preferences.edit().putLong(PREF_KEY_TURBO_START, value).apply()

    var turboEnd: Long
        get() = preferences.getLong(PREF_KEY_TURBO_END, 0L)
        set(value) = preferences.edit().putLong(PREF_KEY_TURBO_END, value).apply()


    /**
     * The Boolean flags from here on all default to false, so a fresh install or a removed key
     * reads as off.
     */
    var showPlusFeatures: Boolean
        get() = preferences.getBoolean(PREF_KEY_SHOW_PLUS, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_SHOW_PLUS, value).apply()

    var isBoostActive: Boolean
        get() = preferences.getBoolean(PREF_KEY_BOOST_ACTIVED, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_BOOST_ACTIVED, value).apply()

    var welcomePlus: Boolean
        get() = preferences.getBoolean(PREF_KEY_WELCOME_PLUS, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_WELCOME_PLUS, value).apply()

    /**
     * Unread count that starts at 0; deleteLastUserId removes it, which resets it to 0.
     */
    var notificationsCount: Int
        get() = preferences.getInt(PREF_KEY_UNREAD_NOTIFICATIONS_COUNT, 0)
        set(value) = preferences.edit().putInt(PREF_KEY_UNREAD_NOTIFICATIONS_COUNT, value).apply()

    /**
     * Also cleared by deleteLastUserId, after which it reads false again.
     */
    var isLoginWithFacebook: Boolean
        get() = preferences.getBoolean(PREF_KEY_IS_FACEBOOK_LOGIN, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_IS_FACEBOOK_LOGIN, value).apply()

    var likesCount: Int
        get() = preferences.getInt(PREF_KEY_LIKES_COUNT, 0)
        set(value) = preferences.edit().putInt(PREF_KEY_LIKES_COUNT, value).apply()

    var isValidSession: Boolean
        get() = preferences.getBoolean(PREF_KEY_IS_VALID_SESSION, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_IS_VALID_SESSION, value).apply()

    var isTester: Boolean
        get() = preferences.getBoolean(PREF_KEY_IS_TEST, false)
        set(value) = preferences.edit().putBoolean(PREF_KEY_IS_TEST, value).apply()

    /**
     * Stored as a Boolean flag under the id_user_owner key, defaulting to false.
     */
    var idUserOwner: Boolean
        get() = preferences.getBoolean(ID_USER_OWNER, false)
        set(value) = preferences.edit().putBoolean(ID_USER_OWNER, value).apply()

    var february14: Boolean
        get() = preferences.getBoolean(FEBRUARY_14, false)
        set(value) = preferences.edit().putBoolean(FEBRUARY_14, value).apply()

    /**
     * Removes five keys, not only the last user id: likes count, unread notification count,
     * Facebook-login flag, last user id and last user liked, so each reads its default afterwards.
     * Session, location and boost keys are left untouched. Each removal is its own apply, so the
     * five are not one atomic edit.
     */
    fun deleteLastUserId() {
        preferences.edit().remove(PREF_KEY_LIKES_COUNT).apply()
        preferences.edit().remove(PREF_KEY_UNREAD_NOTIFICATIONS_COUNT).apply()
        preferences.edit().remove(PREF_KEY_IS_FACEBOOK_LOGIN).apply()
        preferences.edit().remove(PREF_KEY_LAST_USER_ID).apply()
        preferences.edit().remove(PREF_KEY_LAST_USER_LIKED).apply()
    }
}
