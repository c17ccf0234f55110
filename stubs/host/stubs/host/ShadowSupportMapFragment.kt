// Stand-in of the Google Maps map (Play services' map renderer, which this machine lacks), for the
// tests and the runner: a Robolectric shadow of SupportMapFragment, named in
// src/test/resources/robolectric.properties, that hands getMapAsync's callback a map which accepts
// what the screen calls (camera moves, markers, UI settings, my-location) and draws nothing; the
// fragment's view is a blank area instead of Play services' "not supported" notice.
package stubs.host

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @Implementation
    protected fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)

    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) {
        // CameraUpdateFactory's set-up hook, which the map's initializer calls with Play services' factory
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate::class.java))
        Handler(Looper.getMainLooper()).post { callback.onMapReady(GoogleMap(blank(IGoogleMapDelegate::class.java))) }
    }

    companion object {
        /** A delegate that takes every call and draws nothing: it answers a blank delegate where one is asked for, else the type's default. */
        private fun <T> blank(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            val answer = method.returnType
            // Calls returning a class rather than an interface answer null, so
            // GoogleMap.getCameraPosition gives null here, where a real map always gives its
            // current position. Numbers answer zero and booleans false.
            when {
                method.name == "equals" -> proxy === args[0]
                method.name == "hashCode" -> System.identityHashCode(proxy)
                answer.isInterface -> blank(answer)
                answer.isPrimitive && answer != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(answer, 1), 0)
                else -> null
            }
        })
    }
}
