// Stand-in of a device's geocoder (a host service this machine lacks), for the tests and the runner:
// a Robolectric shadow of android.location.Geocoder, named in src/test/resources/robolectric.properties,
// that answers from a small table of places instead of a location service.
package stubs.host

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.Normalizer
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** One place of the table: its name, region (adminArea), country and country code, and its centre. */
private class Place(val name: String, val region: String, val country: String, val code: String, val lat: Double, val lon: Double)

/** The cities PopularLocations seeds, Madrid, Santiago in its "Región Metropolitana", and a few more. */
private val PLACES = listOf(
    Place("Buenos Aires", "Ciudad Autónoma de Buenos Aires", "Argentina", "AR", -34.6037, -58.3816),
    Place("Rosario", "Santa Fe", "Argentina", "AR", -32.9442, -60.6505),
    Place("São Paulo", "São Paulo", "Brasil", "BR", -23.5505, -46.6333),
    Place("Bogotá", "Bogotá", "Colombia", "CO", 4.7110, -74.0721),
    Place("Caracas", "Distrito Capital", "Venezuela", "VE", 10.4806, -66.9036),
    Place("Madrid", "Comunidad de Madrid", "España", "ES", 40.4168, -3.7038),
    Place("Barcelona", "Cataluña", "España", "ES", 41.3874, 2.1686),
    Place("Santiago", "Región Metropolitana", "Chile", "CL", -33.4489, -70.6693),
    Place("Valparaíso", "Valparaíso", "Chile", "CL", -33.0472, -71.6127),
    Place("Lima", "Lima", "Perú", "PE", -12.0464, -77.0428),
    Place("Ciudad de México", "Ciudad de México", "México", "MX", 19.4326, -99.1332),
    Place("Montevideo", "Montevideo", "Uruguay", "UY", -34.9011, -56.1645)
)

/** How far from a place's centre a point still gets that place's address. */
private const val NEAR_KM = 60.0

@Implements(Geocoder::class)
class ShadowGeocoder {
    /**
     * Answers only from the fixed table, keeping places within NEAR_KM and putting the nearest
     * first. The platform's Geocoder asks a location service instead, and throws
     * IllegalArgumentException for a latitude outside -90..90 or a longitude outside -180..180,
     * which is not checked here.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PLACES.map { it to km(latitude, longitude, it.lat, it.lon) }.filter { it.second <= NEAR_KM }
            .sortedBy { it.second }.take(maxResults).map { address(it.first) }

    /**
     * Calls the listener at once, on the calling thread, and never calls onError, whereas the
     * platform's form answers later from another thread.
     */
    @Implementation(minSdk = 33)
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val wanted = plain(locationName)
        return if (wanted.isEmpty()) emptyList() else PLACES.filter { plain(it.name).startsWith(wanted) }.take(maxResults).map { address(it) }
    }

    @Implementation(minSdk = 33)
    protected fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(locationName, maxResults))

    private fun address(p: Place) = Address(Locale.getDefault()).apply {
        featureName = p.name
        locality = p.name
        adminArea = p.region
        countryName = p.country
        countryCode = p.code
        latitude = p.lat
        longitude = p.lon
        setAddressLine(0, "${p.name}, ${p.region}, ${p.country}")
    }

    companion object {
        /** Lower case without accents, so that "bogota" finds Bogotá. */
        private fun plain(s: String) = Normalizer.normalize(s.trim().lowercase(Locale.ROOT), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

        /** Great-circle distance in km. */
        private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).pow(2)
            return 2 * 6371 * asin(sqrt(a))
        }
    }
}
