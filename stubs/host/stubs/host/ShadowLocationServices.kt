// Stand-in of Google Play services' fused location provider (a host service this machine lacks), for
// the tests and the runner: a Robolectric shadow of com.google.android.gms.location.LocationServices,
// named in src/test/resources/robolectric.properties, whose client answers the device's position
// from the platform's LocationManager (where a run sets it, as a GPS would).
package stubs.host

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        /** A client with the members the app calls: the last known position and location updates; any other throws. */
        private fun client(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val type = FusedLocationProviderClient::class.java
            // Every other member throws UnsupportedOperationException here, removeLocationUpdates
            // and getCurrentLocation included, where Play services' client carries them out.
            // Updates therefore stop only after maxUpdates fixes.
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                when {
                    method.name == "getLastLocation" && args.isNullOrEmpty() -> lastLocation(manager)
                    method.name == "requestLocationUpdates" && args.size == 3 && args[1] is LocationCallback ->
                        requestUpdates(manager, args[0] as LocationRequest, args[1] as LocationCallback, args[2] as Looper?)
                    else -> throw UnsupportedOperationException("FusedLocationProviderClient.${method.name}")
                }
            })
        }

        /** The newest fix of the enabled providers, or none. */
        private fun lastLocation(manager: LocationManager): Task<Location?> =
            Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

        /** The GPS provider's fixes handed on as location results, until the request's number of updates is reached. */
        private fun requestUpdates(manager: LocationManager, request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
            var left = request.maxUpdates
            // Takes fixes from the GPS provider alone, with no minimum distance, where Play
            // services fuses GPS, network and other sources and honours the request's priority.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    callback.onLocationResult(LocationResult.create(listOf(location)))
                    if (--left == 0) manager.removeUpdates(this)
                }
            }, looper ?: Looper.getMainLooper())
            return Tasks.forResult(null)
        }
    }
}
