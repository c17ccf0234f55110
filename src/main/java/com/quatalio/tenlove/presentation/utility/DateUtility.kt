/*
 * Converts birth dates between Calendar, the backend's string form and Facebook's form, and
 * derives ages from them; every parse and format builds a fresh SimpleDateFormat per call, so no
 * formatter is shared between threads.
 */
package com.quatalio.tenlove.presentation.utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Birth dates travel as "dd-MM-yyyy" (the backend's format); Facebook gives "MM/dd/yyyy".
 */
object DateUtility {
    private const val SERVER_DATE = "dd-MM-yyyy"

    /** Whole years from birthDate to today; an unreadable date gives 0. */
    fun getAge(birthDate: String): Int {
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32-01-2000 rolls
        // over into February instead of failing.
        val date = try {
            SimpleDateFormat(SERVER_DATE, Locale.US).parse(birthDate)
        } catch (e: ParseException) {
            null
        } ?: return 0
        return getAge(Calendar.getInstance().apply { time = date })
    }

    fun getAge(birthDate: Calendar): Int {
        val today = Calendar.getInstance()
        var age = today[Calendar.YEAR] - birthDate[Calendar.YEAR]
        // The year difference drops by one while today's day of the year is before the birthday's:
        // born 10 June 1990 (day 161), on 1 May 2024 (day 122) gives 34 - 1 = 33.
        if (today[Calendar.DAY_OF_YEAR] < birthDate[Calendar.DAY_OF_YEAR]) age--
        return age
    }

    fun dateToString(date: Calendar): String =
        SimpleDateFormat(SERVER_DATE, Locale.US).format(date.time)

    /** A Facebook birthday ("MM/dd/yyyy") in the backend's format; unreadable text gives "". */
    fun facebookDateToServerDate(facebookDate: String): String = try {
        // parse either returns a Date or throws ParseException, so the !! does not fail here.
        SimpleDateFormat(SERVER_DATE, Locale.US).format(SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(facebookDate)!!)
    } catch (e: ParseException) {
        ""
    }

    /** The Date of a timestamp in milliseconds, or null for a non-positive one. */
    fun getDateTime(millis: Long): Date? = if (millis > 0) Date(millis) else null
}

/** The chat's date-time form, which getChatTextFromDate reads back. */
fun Date.formatToViewDateTimeDefaults(): String =
    SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(this)
