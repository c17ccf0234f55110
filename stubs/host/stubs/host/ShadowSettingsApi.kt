// Stand-in of Google Play services' location settings check (a host service this machine lacks), for
// the tests and the runner: a Robolectric shadow of the class behind LocationServices.SettingsApi,
// named in src/test/resources/robolectric.properties, which answers checkLocationSettings from the
// platform's LocationManager: SUCCESS when location is on, else RESOLUTION_REQUIRED with a resolution
// that stands for Play services' "turn on location" dialog (starting it is only recorded).
package stubs.host

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.android.gms.internal.location.zzcc") // play-services-location 21.0.1's SettingsApi
class ShadowSettingsApi {
    @Implementation
    protected fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The request is ignored, so any enabled GPS or network provider gives SUCCESS, where Play
        // services checks what the request's location requests need, such as high accuracy.
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val status = if (gps || network) Status(LocationSettingsStatusCodes.SUCCESS)
        else Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", PendingIntent.getActivity(context, 0,
            Intent("com.google.android.gms.location.settings.CHECK_LOCATION_SETTINGS"), PendingIntent.FLAG_IMMUTABLE))
        return PendingResults.immediatePendingResult(LocationSettingsResult(status, LocationSettingsStates(gps, network, false, true, true, false)))
    }
}
