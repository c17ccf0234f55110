// Part of the host stand-ins (stubs/host), for the tests and the runner: the state a stand-in keeps for
// one application, so each test's run (a new application; Robolectric runs no @Resetter of a configured
// shadow) starts with its own, made on its first use.
package stubs.host

import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.util.WeakHashMap
import kotlin.reflect.KProperty

internal class PerApplication<T : Any>(private val create: () -> T) {
    private val states = WeakHashMap<Context, T>()

    operator fun getValue(owner: Any?, property: KProperty<*>): T =
        synchronized(states) { states.getOrPut(RuntimeEnvironment.getApplication(), create) }
}
