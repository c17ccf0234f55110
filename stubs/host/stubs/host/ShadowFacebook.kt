// Stand-in of Facebook's log-in screen and Graph API (a sign-in service this machine lacks), for the
// tests and the runner: Robolectric shadows of Facebook SDK 9.1.1 classes, named in
// src/test/resources/robolectric.properties. ShadowFacebook is the SDK's starter of its log-in screen
// (FacebookActivity, which under Robolectric starts and never answers): it starts the screen and
// answers as the screen does, RESULT_OK with an access token of the person a test's own call to
// signIn() signed in (the asked permissions granted), else cancelled. ShadowGraphRequest answers
// /me with the requested fields of that token's person.
package stubs.host

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.util.UUID

@Implements(className = "com.facebook.login.LoginManager\$ActivityStartActivityDelegate")
class ShadowFacebook {
    @RealObject
    private lateinit var delegate: Any

    /** Starts the log-in screen for the SDK's request and answers with the screen's result. */
    @Implementation
    protected fun startActivityForResult(intent: Intent, requestCode: Int) {
        val activity = ReflectionHelpers.getField<Activity>(delegate, "activity")
        activity.startActivityForResult(intent, requestCode)
        val request = intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val person = account.person
        val result = if (person == null) loginResult(request, "createCancelResult", from(String::class.java, "User canceled log in.")) else {
            val permissions = ReflectionHelpers.callInstanceMethod<Set<String>>(request, "getPermissions")
            val token = AccessToken(UUID.randomUUID().toString(), ReflectionHelpers.callInstanceMethod(request, "getApplicationId"),
                person.getString("id"), permissions, emptyList(), emptyList(), AccessTokenSource.WEB_VIEW, null, null, null)
            account.tokens[token.token] = person
            loginResult(request, "createTokenResult", from(AccessToken::class.java, token))
        }
        val data = Intent().putExtra("com.facebook.LoginFragment:Result", result)
        Handler(Looper.getMainLooper()).post {
            shadowOf(activity).receiveResult(intent, if (person == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        }
    }

    /** The screen's result of the request (LoginClient's classes are package-private). */
    private fun loginResult(request: Parcelable, factory: String, arg: ReflectionHelpers.ClassParameter<*>) = ReflectionHelpers.callStaticMethod<Parcelable>(
        Class.forName("com.facebook.login.LoginClient\$Result"), factory, from(request.javaClass, request), arg)

    companion object {
        /** The service's state: the signed-in person and the tokens given out. */
        private class Account(var person: JSONObject? = null, val tokens: MutableMap<String, JSONObject> = mutableMapOf())

        /** One account per application, so each test's run starts with none signed in. */
        private val account by PerApplication { Account() }

        /** A test's own call: the person signed in at Facebook (birthday as Facebook gives it, MM/dd/yyyy; gender "male"/"female"). */
        @JvmStatic
        fun signIn(id: String, name: String, email: String?, birthday: String, gender: String) {
            account.person = JSONObject().put("id", id).put("name", name).put("email", email).put("birthday", birthday).put("gender", gender)
        }

        internal fun personOf(token: String?) = account.tokens[token]
    }
}

@Implements(GraphRequest::class)
class ShadowGraphRequest {
    @RealObject
    private lateinit var request: GraphRequest

    /** Answers /me (the app's and the SDK's only request here) on the main thread; other paths throw. */
    @Implementation
    protected fun executeAsync(): GraphRequestAsyncTask {
        if (request.graphPath != "me") throw UnsupportedOperationException("Graph ${request.graphPath}")
        val person = ShadowFacebook.personOf(request.parameters.getString("access_token") ?: request.accessToken?.token)
        val response = if (person == null) GraphResponse(request, null, FacebookRequestError(190, "OAuthException", "Invalid OAuth access token."))
        else {
            val me = JSONObject()
            // Every field the person has is given back whatever the token's permissions, where the
            // Graph API gives email, birthday and gender only with their permissions granted.
            request.parameters.getString("fields").orEmpty().split(",").map { it.substringBefore(".") }
                .filter { person.has(it) }.forEach { me.put(it, person.get(it)) }
            GraphResponse(request, null, me.toString(), me)
        }
        Handler(Looper.getMainLooper()).post { request.callback?.onCompleted(response) }
        return GraphRequestAsyncTask(request)
    }
}
