// Stand-in of Firebase Cloud Messaging's registration (a Google service this machine can't reach), for
// the tests and the runner: a Robolectric shadow of FirebaseMessaging, named in
// src/test/resources/robolectric.properties, whose getToken answers this device's push token: one made
// for the application on its first ask, the same on each ask after that.
package stubs.host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

/**
 * Already complete with a local token; Firebase fetches it from its servers and may fail.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        /** This device's push token, one per application (not @JvmStatic: a static getToken() would stand for the shadowed one). */
        val token by PerApplication { "fcm-${UUID.randomUUID()}" }
    }
}
