/*
 * Exchanges an Instagram authorization code for an access token, then fetches the user's media
 * with that token and passes the result to the navigator along with the profile User. The chain
 * runs getToken, then enqueueGetToken, getMedia and callMediaApi. Each step runs inside the
 * previous Retrofit callback, so the second request starts only after the first one responds. A
 * network failure at either step, or an exception while starting the media request, ends in
 * onChainFailed, which hides the loader and shows a generic error. setData must run first so that
 * user and index hold the values passed by the launching screen.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.InstagramAccessTokenResponse
import com.quatalio.tenlove.data.entity.response.InstagramMediaResponse
import com.quatalio.tenlove.data.remote.network.InstagramApi
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.utility.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImageUploadSelctionModel(val navigator: Navigator) : ViewModel() {
    /**
     * Image slot being edited. It stays 0 when the intent carries no IMAGE_INDEX_EXTRA.
     */
    var index: Int = 0
    /**
     * Must be set by setData before a media response arrives, because callMediaApi reads it and
     * reading an unset lateinit throws.
     */
    lateinit var user: User
    fun setData(data: Intent) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
        index = data.getIntExtra("IMAGE_INDEX_EXTRA", 0)
    }

    fun getToken(code: String, context: Activity) {
        // A new Retrofit client is built on every call, pointed at the Instagram API host, with
        // Gson parsing the JSON reply.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.instagram.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val myApi: InstagramApi = retrofit.create(InstagramApi::class.java)
        val request = myApi.getToken(
            Constants.AUTH_CODE,
            code,
            Constants.client_id,
            Constants.client_secret,
            Constants.CALLBACKURL
        )
        enqueueGetToken(request, context)
    }

    /**
     * Both callbacks run after the call returns. If the response is unsuccessful, body is null,
     * getMedia throws, and the chain stops with a message instead of navigating.
     */
    fun enqueueGetToken(
        apiRequest: Call<InstagramAccessTokenResponse?>,
        context: Activity
    ) {
        apiRequest.enqueue(object : Callback<InstagramAccessTokenResponse?> {
            override fun onResponse(
                call: Call<InstagramAccessTokenResponse?>, response: Response<InstagramAccessTokenResponse?>
            ) {
                try {
                    getMedia(response.body(), context)
                } catch (e: Exception) {
                    onChainFailed(context)
                }
            }

            override fun onFailure(call: Call<InstagramAccessTokenResponse?>, t: Throwable) {
                onChainFailed(context)
            }
        })
    }

    private fun getMedia(
        instagramAccessTokenResponse: InstagramAccessTokenResponse?, context: Activity
    ) {
        val retrofit = Retrofit.Builder()
            .baseUrl(Constants.MEDIA_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val myApi: InstagramApi = retrofit.create(InstagramApi::class.java)
        val request = myApi.getMedia(
            instagramAccessTokenResponse!!.user_id, instagramAccessTokenResponse.access_token
        )
        callMediaApi(request, context)
    }

    private fun callMediaApi(
        request: Call<InstagramMediaResponse?>, context: Activity
    ) {
        request.enqueue(object : Callback<InstagramMediaResponse?> {
            override fun onResponse(
                call: Call<InstagramMediaResponse?>, response: Response<InstagramMediaResponse?>
            ) {
                // A successful response with a null body does not count as a failure. In that case
                // nothing navigates and onChainFailed is not called, so the loader is left as it
                // is.
                val media = response.body()
                media?.let {
                    navigator.navigateToInstagramActResult(context, it, user, true)
                }
            }

            override fun onFailure(call: Call<InstagramMediaResponse?>, t: Throwable) {
                onChainFailed(context)
            }
        })
    }

    /**
     * The context must be a BaseActivity or the cast throws. Both views are looked up in that
     * activity's current layout.
     */
    private fun onChainFailed(context: Activity) {
        (context as BaseActivity).run {
            hideLoading(findViewById(R.id.loadingLinearLayout))
            showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_generic))
        }
    }
}
