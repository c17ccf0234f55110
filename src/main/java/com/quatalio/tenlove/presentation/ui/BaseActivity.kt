/*
 * Gives activities shared helpers: network and location checks, showing and hiding a loading
 * layout, hiding the keyboard, analytics logging, and error snackbars. The location and
 * connectivity managers come from Koin, and only on first use. Errors go from catchError to
 * showError to showSnackBar, and nothing appears when no coordinator layout is passed. The today
 * value is computed once, when the activity object is constructed.
 */
package com.quatalio.tenlove.presentation.ui

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.quatalio.tenlove.R
import com.quatalio.tenlove.TenLoveApplication
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.extension.isNetworkAvailable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.getKoin

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Resolved lazily, so the Koin lookup happens only when a subclass first checks location, and
     * Koin must provide a LocationManager by then.
     */
    protected val locationManager: LocationManager by lazy {
        getKoin().get<LocationManager>()
    }

    protected val connectionManager: ConnectivityManager by lazy {
        getKoin().get<ConnectivityManager>()
    }

    /**
     * Minute-precision pattern with a Spanish locale, also used below to truncate today to whole
     * minutes.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale("es"))

    fun isNetworkAvailable() : Boolean {
        return connectionManager.isNetworkAvailable()
    }

    fun isLocationEnabled() : Boolean {
        // Counts location as enabled if either the GPS or the network provider is on, and returns
        // false only when both are off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun showLoading(loadingLinearLayout: LinearLayout) {
        loadingLinearLayout.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the loading layout takes no space while hidden.
     */
    fun hideLoading(loadingLinearLayout: LinearLayout) {
        loadingLinearLayout.visibility = View.GONE
    }

    fun hideKeyboard() {
        try {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is null when no view has focus, and then there is no window token to
            // hide the keyboard from.
            if(this.currentFocus != null)
            {
                // verify if the self.currentFocus object is valid
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            }
        } catch (exception : Exception)
        {
            // Any failure is printed and swallowed, so callers never get an exception from hiding
            // the keyboard.
            exception.printStackTrace()
        }
    }

    fun logEvent(eventId: String, bundle: Bundle){
        // Requires the running application to be a TenLoveApplication, or this cast throws.
        val tenLoveApplication = application as TenLoveApplication
        tenLoveApplication.firebaseAnalytics.logEvent(eventId, bundle)
    }

    val context : Context
        get() = this@BaseActivity

    fun showSnackBar(coordinatorLayout: CoordinatorLayout?, message: String){
        if (coordinatorLayout != null) {
            // The snackbar's text view is restyled to allow up to five lines at size 24 before
            // showing.
            val snackbar = Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
            (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 5
            (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).textSize = 24F
            snackbar.show()
        }
    }

    // Current time truncated to minutes, taken once when the activity is created
    val today: Date = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))

    /**
     * Only an ApiCatchException with a non-null message shows its own text. Any other throwable,
     * or one with a null message, shows the generic string resource.
     */
    fun catchError(coordinatorLayout: CoordinatorLayout?, throwable: Throwable){
        (throwable as? ApiCatchException)?.message?.let { showError(coordinatorLayout, it) } ?: run {
            val message = this.getString(R.string.exception_message_generic)
            showError(coordinatorLayout, message)
        }
    }

    fun showError(coordinatorLayout: CoordinatorLayout?, message: String){
        showSnackBar(coordinatorLayout,message)
    }

    fun areDatesEqual(date1: Date?, date2: Date?): Boolean {
        if (date1 != null) {
            // compareTo works on millisecond timestamps, so two dates a few seconds apart are
            // unequal unless both were truncated like today. A null date1 returns false.
            return date1.compareTo(date2!!) == 0
        }
        return false
    }

}
