/*
 * Turns a chat timestamp string into a short label by comparing its calendar day with today and
 * the three days before it. Parsing uses the device locale, while the output uses a fixed Spanish
 * locale.
 */
package com.quatalio.tenlove.presentation.utility

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun getChatTextFromDate(dateToParse: String): String {
    val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
    // Text that does not parse in this pattern is logged and falls through to the empty string at
    // the end.
    try {
        val date = format.parse(dateToParse)
        // Calendar.add rolls the year when needed, so matching day of year together with year
        // still works across a new year. These are calendar days, not 24-hour spans: a message
        // sent at 23:50 already gets the yesterday label at 00:05.
        val dateBeforeOneDay = Calendar.getInstance()
        dateBeforeOneDay.add(Calendar.DAY_OF_YEAR, -1)
        val dateBeforeTwoDays = Calendar.getInstance()
        dateBeforeTwoDays.add(Calendar.DAY_OF_YEAR, -2)
        val dateBeforeThreeDays = Calendar.getInstance()
        dateBeforeThreeDays.add(Calendar.DAY_OF_YEAR, -3)
        val todayDate = Calendar.getInstance()
        val c = Calendar.getInstance()
        c.setTime(date)
        return when {
            // The day of the year and the year are compared. A message from today shows just its
            // 24-hour time.
            todayDate.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) && todayDate.get(Calendar.YEAR) == c.get(Calendar.YEAR) -> {
                SimpleDateFormat("HH:mm", Locale("es", "ES")).format(date)
            }
            dateBeforeOneDay.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) && dateBeforeOneDay.get(Calendar.YEAR) == c.get(Calendar.YEAR) -> {
                "Ayer"
            }
            dateBeforeTwoDays.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) && dateBeforeTwoDays.get(Calendar.YEAR) == c.get(Calendar.YEAR) -> {
                "Hace 2 dias"
            }
            dateBeforeThreeDays.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) && dateBeforeThreeDays.get(Calendar.YEAR) == c.get(Calendar.YEAR) -> {
                "Hace 3 dias"
            }
            else -> {
                // Messages four or more days old, and any future date other than today, show the
                // full date.
                SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES")).format(date)
            }
        }
    } catch (e: ParseException) {
        Log.e("ParseException","Parse exception with date $dateToParse")
    }
    return ""
}
