// Stand-in of Firebase Cloud Messaging's registration (a Google service this machine can't reach), for
// the tests and the runner: a Robolectric shadow of FirebaseMessaging, named in
// src/test/resources/robolectric.properties, whose getToken answers this device's push token: one made
// for the application on its first ask, the same on each ask after that.
package stubs.host

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID
import java.util.WeakHashMap

@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        /** One token per application, so each test's run has its own device. */
        private val tokens = WeakHashMap<Context, String>()

        /** This device's push token. */
        @JvmStatic
        val token: String get() = synchronized(tokens) { tokens.getOrPut(RuntimeEnvironment.getApplication()) { "fcm-${UUID.randomUUID()}" } }
    }
}
