// Stand-in of Instagram's log-in page and API (a sign-in service this machine lacks), for the tests
// and the runner: Robolectric shadows named in src/test/resources/robolectric.properties.
// ShadowInstagram is Robolectric's WebView shadow (all kept) whose loading of Instagram's authorize
// page redirects, as the page does once the person allows, to the page's redirect_uri with a code,
// when a test's own call to signIn() signed a person in; else the page stays blank.
// ShadowInstagramApi gives a Retrofit built without a client of its own (as the app's Instagram
// calls are) one whose network reaches Instagram's API here, with callbacks on the main thread as on
// Android: the token exchange answers the code's person's token and id, the media listing that
// token's person's media; other hosts go on as before.
package stubs.host

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

@Implements(WebView::class)
class ShadowInstagram : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        val page = Uri.parse(url)
        val person = account.person
        // Only the host and path are checked, not client_id, redirect_uri or scope, which
        // Instagram's page validates before it redirects. With no one signed in nothing follows,
        // where Instagram would show its log-in form.
        if (page.host != "api.instagram.com" || page.path != "/oauth/authorize" || person == null) return
        val code = UUID.randomUUID().toString().replace("-", "")
        account.codes[code] = person
        val redirect = "${page.getQueryParameter("redirect_uri")}?code=$code#_"
        Handler(Looper.getMainLooper()).post { if (webViewClient?.shouldOverrideUrlLoading(view, redirect) != true) loadUrl(redirect) }
    }

    companion object {
        /** The service's state: the signed-in person, the codes and the tokens given out. */
        internal class Account(var person: JSONObject? = null, val codes: MutableMap<String, JSONObject> = mutableMapOf(),
            val tokens: MutableMap<String, JSONObject> = mutableMapOf())

        /** One account per application, so each test's run starts with none signed in. */
        internal val account by PerApplication { Account() }

        /** A test's own call: the person signed in at Instagram, with their media (media id to image URL). */
        @JvmStatic
        fun signIn(id: String, username: String, vararg media: Pair<String, String>) {
            val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
            account.person = JSONObject().put("id", id).put("media", JSONArray(media.map { (mediaId, url) ->
                JSONObject().put("id", mediaId).put("media_type", "IMAGE").put("media_url", url).put("username", username).put("timestamp", now)
            }))
        }
    }
}

@Implements(Retrofit.Builder::class)
class ShadowInstagramApi {
    @RealObject
    private lateinit var builder: Retrofit.Builder

    @Implementation
    protected fun build(): Retrofit {
        // Retrofit takes its platform from the JVM's name, so here its callbacks would skip Android's main thread
        if (ReflectionHelpers.getField<Any?>(builder, "callFactory") == null) builder.client(client).callbackExecutor(Handler(Looper.getMainLooper())::post)
        return reflector(BuilderReflector::class.java, builder).build()
    }

    @ForType(Retrofit.Builder::class)
    interface BuilderReflector {
        @Direct
        fun build(): Retrofit
    }

    private companion object {
        val client = OkHttpClient.Builder().addInterceptor(::answer).build()

        /** Instagram's answers to its API's requests; other requests go on to the network. */
        fun answer(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url
            val answer = when {
                url.host == "api.instagram.com" && url.encodedPath == "/oauth/access_token" -> {
                    val form = request.body as FormBody
                    // Only the code is read, while Instagram's token endpoint also requires
                    // client_id, client_secret, grant_type and redirect_uri.
                    val code = (0 until form.size).firstOrNull { form.name(it) == "code" }?.let { form.value(it) }
                    ShadowInstagram.account.codes.remove(code)?.let { token(it) } ?: error("Invalid authorization code")
                }
                url.host == "graph.instagram.com" && url.pathSegments.getOrNull(1) == "media" ->
                    ShadowInstagram.account.tokens[url.queryParameter("access_token")]?.takeIf { it.getString("id") == url.pathSegments[0] }
                        ?.let { media(it, url.queryParameter("fields").orEmpty().split(",")) } ?: error("Invalid OAuth access token")
                else -> return chain.proceed(request)
            }
            val code = if (answer.has("error")) 400 else 200
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(if (code == 200) "OK" else "Bad Request")
                .body(answer.toString().toResponseBody("application/json".toMediaType())).build()
        }

        /** A new token of the person, with their id. */
        fun token(person: JSONObject): JSONObject {
            val token = UUID.randomUUID().toString()
            ShadowInstagram.account.tokens[token] = person
            return JSONObject().put("access_token", token).put("user_id", person.getString("id"))
        }

        /** The person's media with the fields asked for. */
        fun media(person: JSONObject, fields: List<String>): JSONObject {
            val media = person.getJSONArray("media")
            return JSONObject().put("data", JSONArray((0 until media.length()).map { i ->
                media.getJSONObject(i).let { m -> JSONObject(fields.filter { m.has(it) }.associateWith { m.get(it) }) }
            }))
        }

        fun error(message: String): JSONObject = JSONObject().put("error", JSONObject().put("message", message).put("type", "OAuthException"))
    }
}
