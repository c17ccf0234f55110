/*
 * A Retrofit interface for two Instagram calls. getToken posts the authorization code and app
 * credentials as a form to obtain an access token, and getMedia fetches one user's media list with
 * that token.
 */
package com.quatalio.tenlove.data.remote.network;

import com.quatalio.tenlove.data.entity.response.InstagramAccessTokenResponse;
import com.quatalio.tenlove.data.entity.response.InstagramMediaResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Instagram's OAuth token exchange (on https://api.instagram.com/) and the user's media (on
 * Constants.MEDIA_URL). Java, so that callers may hold the calls with nullable or non-null bodies.
 */
public interface InstagramApi {

    @FormUrlEncoded
    @POST("oauth/access_token")
    Call<InstagramAccessTokenResponse> getToken(
            @Field("grant_type") String grantType,
            @Field("code") String code,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("redirect_uri") String redirectUri);

    /**
     * The fixed query in the path is kept and access_token is appended to it, so each request asks
     * for the same five fields.
     */
    @GET("{userId}/media?fields=id,media_type,media_url,username,timestamp")
    Call<InstagramMediaResponse> getMedia(@Path("userId") String userId, @Query("access_token") String accessToken);
}
