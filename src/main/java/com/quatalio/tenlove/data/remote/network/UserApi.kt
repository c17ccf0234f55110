/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: accounts, quizzes, profiles,
 * feeds, likes, translations, histories, Instagram images and campaigns. Retrofit builds the
 * implementation at runtime. Each method returns an unstarted Call: the request object is
 * serialized into the body by the configured converter, and the reply is decoded into the shared
 * Response wrapper around a typed payload. Nothing goes out until a caller invokes execute or
 * enqueue on that Call, and the interface holds no state of its own. Every path lacks a leading
 * slash, so each one resolves relative to the base URL of the Retrofit instance that created this
 * service.
 */
package com.quatalio.tenlove.data.remote.network

import com.quatalio.tenlove.data.entity.TopProfilesEntity
import com.quatalio.tenlove.data.entity.request.ChangePasswordRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizSkipRequest
import com.quatalio.tenlove.data.entity.request.DeleteAccountRequest
import com.quatalio.tenlove.data.entity.request.DeleteHistoryRequest
import com.quatalio.tenlove.data.entity.request.DeleteInstagramImageRequest
import com.quatalio.tenlove.data.entity.request.EditHistoryRequest
import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.request.ForgotPasswordRequest
import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.GetMyCrushesRequest
import com.quatalio.tenlove.data.entity.request.GetMyRosesRequest
import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.entity.request.GetQuestionByIdRequest
import com.quatalio.tenlove.data.entity.request.GetQuizByIdRequest
import com.quatalio.tenlove.data.entity.request.GetStatusRequest
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.entity.request.GetTopProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.PromotionRequest
import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.entity.request.ReverseLikeRequest
import com.quatalio.tenlove.data.entity.request.SetFirebaseTokenRequest
import com.quatalio.tenlove.data.entity.request.SetFlechazoRequest
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.data.entity.request.SetInstagramImages
import com.quatalio.tenlove.data.entity.request.SetInterestsRequest
import com.quatalio.tenlove.data.entity.request.SetUserPreferencesRequest
import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.request.TranslateRequest
import com.quatalio.tenlove.data.entity.request.TranslationRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserFacebookIdRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.entity.response.CheckGameCardsResponse
import com.quatalio.tenlove.data.entity.response.CheckMyLikesResponse
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.GetAnswerByIdResponse
import com.quatalio.tenlove.data.entity.response.GetFeedEntityResponse
import com.quatalio.tenlove.data.entity.response.GetHistoryEntityResponse
import com.quatalio.tenlove.data.entity.response.GetInstagramImageResponse
import com.quatalio.tenlove.data.entity.response.GetInterestsEntityResponse
import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.data.entity.response.GetMyRosesResponse
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.entity.response.GetQuizByIdResponse
import com.quatalio.tenlove.data.entity.response.GetStatusResponse
import com.quatalio.tenlove.data.entity.response.GetSubscriptionResponse
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.GetUserByIdEntityResponse
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.entity.response.LikeConfigEntityResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.LoginEntityResponse
import com.quatalio.tenlove.data.entity.response.PasswordTypeEntityResponse
import com.quatalio.tenlove.data.entity.response.PromotionResponse
import com.quatalio.tenlove.data.entity.response.ReverseLikeResponse
import com.quatalio.tenlove.data.entity.response.SendRoseEntityResponse
import com.quatalio.tenlove.data.entity.response.SetFlechazoResponse
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.entity.response.SignUpEntityResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.data.entity.response.TranslationResponse
import com.quatalio.tenlove.data.entity.response.UpdateUserEntityResponse
import com.quatalio.tenlove.domain.model.base.Response

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * A Call from these methods can run only once; a retry needs call.clone(). The imported Response
 * is the project's wrapper from domain.model.base, not retrofit2.Response. Code that needs the
 * HTTP status reads the retrofit2.Response handed to the Callback, whose body is this wrapper.
 */
interface UserApi {

    /**
     * Credentials travel in the POST body, so they do not appear in the request path or query
     * string.
     */
    @POST("v1/user/login")
    fun login(@Body params: LoginRequest): Call<Response<LoginEntityResponse>>

    /**
     * The payload type is Any, so no specific model is bound for it and callers get whatever the
     * converter produces for that field.
     */
    @POST("v1/user/checkEmail")
    fun checkEmailExist(@Body params: EmailRequest): Call<Response<Any>>

    /**
     * Takes the same EmailRequest type as checkEmailExist but decodes the reply into
     * PasswordTypeEntityResponse.
     */
    @POST("v1/user/getPasswordType")
    fun getPasswordType(@Body params: EmailRequest): Call<Response<PasswordTypeEntityResponse>>

    @POST("v1/user/setFirebaseToken")
    fun setFirebaseToken(@Body params: SetFirebaseTokenRequest): Call<Response<Any>>

    /**
     * GetUserByIdRequest is also the body of checkMyLikes, checkGame, checkBoots and
     * updateGameCards. Changing its fields changes the JSON sent to all five endpoints.
     */
    @POST("v1/user/getUserById")
    fun getUserById(@Body params: GetUserByIdRequest): Call<Response<GetUserByIdEntityResponse>>

    /**
     * The Kotlin name differs from the route: signUp posts to createUserWithEmail.
     */
    @POST("v1/user/createUserWithEmail")
    fun signUp(@Body params: SignUpRequest): Call<Response<SignUpEntityResponse>>

    @POST("v1/user/getQuizById")
    fun getQuizById(@Body params: GetQuizByIdRequest): Call<Response<GetQuizByIdResponse>>

    /**
     * Shares CreateUserQuizResponse with createUserQuizSkip, so a change to that model affects the
     * decoding of both replies.
     */
    @POST("v1/user/createUserQuiz")
    fun createUserQuiz(@Body params: CreateUserQuizRequest): Call<Response<CreateUserQuizResponse>>

    @POST("v1/user/createUserQuizSkip")
    fun createUserQuizSkip(@Body params: CreateUserQuizSkipRequest): Call<Response<CreateUserQuizResponse>>

    @POST("v1/user/getQuestionById")
    fun getQuestionById(@Body params: GetQuestionByIdRequest): Call<Response<GetQuestionByIdResponse>>

    @POST("v1/user/getAnswerById")
    fun getAnswerById(@Body params: GetAnswerByIdRequest): Call<Response<GetAnswerByIdResponse>>

    /**
     * Sends the new status in the body and decodes a typed SetUserStatusResponse, unlike setImages
     * below which returns an untyped payload.
     */
    @POST("v1/user/setUserStatus")
    fun setUserStatus(@Body params: SetUserStatusRequest): Call<Response<SetUserStatusResponse>>

    @POST("v1/user/setImages")
    fun setImages(@Body params: SetImagesRequest): Call<Response<Any>>

    /**
     * Named update but bound to the updateUserProfile route; the string in the annotation, not the
     * method name, decides the URL.
     */
    @POST("v1/user/updateUserProfile")
    fun update(@Body params: UpdateUserRequest): Call<Response<UpdateUserEntityResponse>>

    @POST("v1/user/updateFacebookIdWithEmail")
    fun updateFacebookId(@Body params: UpdateUserFacebookIdRequest): Call<Response<Any>>

    @POST("v1/user/changePassword")
    fun changePassword(@Body params: ChangePasswordRequest): Call<Response<Any>>

    @POST("v1/user/updateUserPreferences")
    fun setUserPreferences(@Body params: SetUserPreferencesRequest): Call<Response<Any>>

    /**
     * A GET with no parameters, so Retrofit sends neither a body nor a query string to this config
     * route.
     */
    @GET("v1/config/likesMeConfig")
    fun getLikeConfig(): Call<Response<LikeConfigEntityResponse>>

    /**
     * getNewLikes and getFeed hit different routes but decode into the same GetFeedEntityResponse,
     * so both lists share one model.
     */
    @POST("v1/user/likesMe")
    fun getNewLikes(@Body params: GetNewLikesRequest): Call<Response<GetFeedEntityResponse>>

    @POST("v1/user/getFeed")
    fun getFeed(@Body params: GetFeedRequest): Call<Response<GetFeedEntityResponse>>

    /**
     * LikeRequest is also the body of sendRose, so both actions send the same field set to their
     * separate routes.
     */
    @POST("v1/user/like")
    fun like(@Body params: LikeRequest): Call<Response<LikeEntityResponse>>

    @POST("v1/user/reportUser")
    fun reportUser(@Body params: ReportUserRequest): Call<Response<Any>>

    /**
     * Bound to recoverPassword despite the method name forgetPassword.
     */
    @POST("v1/user/recoverPassword")
    fun forgetPassword(@Body params: ForgotPasswordRequest): Call<Response<Any>>

    /**
     * The interest list is fetched with a parameterless GET, while setInterests below writes with
     * a POST body under the same interest prefix.
     */
    @GET("v1/interest/getInterests")
    fun getInterests(): Call<Response<GetInterestsEntityResponse>>

    @POST("v1/interest/setInterests")
    fun setInterests(@Body params: SetInterestsRequest): Call<Response<Any>>

    @POST("v1/user/getStatus")
    fun getStatus(@Body params: GetStatusRequest): Call<Response<GetStatusResponse>>

    @POST("v1/user/getSubscription")
    fun getSubscription(@Body params: GetSubscriptionRequest): Call<Response<GetSubscriptionResponse>>

    @POST("v1/user/setFlechazo")
    fun setFlechazo(@Body params: SetFlechazoRequest): Call<Response<SetFlechazoResponse>>

    /**
     * Reuses GetUserByIdRequest as its body rather than a request type of its own.
     */
    @POST("v1/user/checkMyLikes")
    fun checkMyLikes(@Body params: GetUserByIdRequest): Call<Response<CheckMyLikesResponse>>

    @POST("v1/user/sendRose")
    fun sendRose(@Body params: LikeRequest): Call<Response<SendRoseEntityResponse>>

    @POST("v1/user/reverseLike")
    fun reverseLike(@Body params: ReverseLikeRequest): Call<Response<ReverseLikeResponse>>

    @POST("v1/user/campaign")
    fun promotion(@Body params: PromotionRequest): Call<Response<PromotionResponse>>

    /**
     * Posts to userLang, the same route that getTranslation reads with a GET plus a path segment.
     */
    @POST("v1/translate_ms/userLang")
    fun translation(@Body params: TranslationRequest): Call<Response<TranslationResponse>>

    /**
     * Retrofit substitutes the string form of userId into the template. For example, 42 produces
     * v1/translate_ms/userLang/42, and the value is URL-encoded by default.
     */
    @GET("v1/translate_ms/userLang/{userId}")
    fun getTranslation(@Path("userId") userId: Long): Call<Response<GetTranslationResponse>>

    /**
     * Uses the same translate_ms prefix as the two userLang calls but posts to a separate
     * translate route with its own request and response types.
     */
    @POST("v1/translate_ms/translate")
    fun translate(@Body params: TranslateRequest): Call<Response<TranslateResponse>>

    /**
     * The history calls live under v1/history rather than v1/user. Only getHistories decodes a
     * typed payload; the others return Any.
     */
    @POST("v1/history/setUserHistory")
    fun setHistories(@Body params: SetHistoryRequest): Call<Response<Any>>

    /**
     * Renaming the Kotlin method leaves the request unchanged, while editing the annotation string
     * changes the URL requested, so the string must keep matching the server route exactly.
     */
    @POST("v1/history/editHIstory")
    fun editHistroy(@Body params: EditHistoryRequest): Call<Response<Any>>

    @POST("v1/history/getUserHistories")
    fun getHistories(@Body params: GetHistoriesRequest): Call<Response<GetHistoryEntityResponse>>

    @POST("v1/history/deleteUserHistory")
    fun deleteUserHistory(@Body params: DeleteHistoryRequest): Call<Response<Any>>

    /**
     * The Instagram image calls are grouped under v1/user, and they take distinct request types
     * for reading, setting and deleting.
     */
    @POST("v1/user/getInstagramImage")
    fun getInstagramImage(@Body params: GetInstagramImagesRequest): Call<Response<GetInstagramImageResponse>>

    @POST("v1/user/setInstagramImage")
    fun setInstagramImage(@Body params: SetInstagramImages): Call<Response<PasswordTypeEntityResponse>>

    @POST("v1/user/deleteInstagramImage")
    fun deleteInstagramImage(@Body params: DeleteInstagramImageRequest): Call<Response<Any>>

    /**
     * Posts under the v1/admin prefix instead of v1/user and decodes SubscribeResponse.
     */
    @POST("v1/admin/subscribeHack")
    fun subscribe(@Body params: SubscribeRequest): Call<Response<SubscribeResponse>>

    @POST("v1/user/getFebruaryCampaign")
    fun getFebruaryCampaign(@Body params: FebruaryCampaignRequest): Call<Response<FebruaryCampaignResponse>>

    @POST("v1/user/get14FebreroProfiles")
    fun get14FebreroProfiles(@Body params: Get14FebreroProfilesRequest): Call<Response<Get14FebreroProfilesResponse>>

    @POST("v1/user/isTester")
    fun isTesterUser(@Body params: IsTesterRequest): Call<Response<IsTestResponse>>

    @POST("v1/user/delete")
    fun deleteAccount(@Body params: DeleteAccountRequest): Call<Response<Any>>

    /**
     * checkGame, checkBoots and updateGameCards all send GetUserByIdRequest. checkGame decodes
     * CheckGameCardsResponse, checkBoots decodes CheckBootsResponse from an admin route, and
     * updateGameCards returns Any.
     */
    @POST("v1/user/checkGame")
    fun checkGame(@Body params: GetUserByIdRequest): Call<Response<CheckGameCardsResponse>>

    @POST("v1/admin/checkBoostUser")
    fun checkBoots(@Body params: GetUserByIdRequest): Call<Response<CheckBootsResponse>>

    @POST("v1/user/updateGame")
    fun updateGameCards(@Body params: GetUserByIdRequest): Call<Response<Any>>

    @POST("v1/user/getMyCrushes")
    fun getMyCrushes(@Body params: GetMyCrushesRequest): Call<Response<GetMyCrushesResponse>>

    /**
     * The Kotlin method is getMyRoses while the route is getMyLikes; the annotation string is what
     * reaches the server.
     */
    @POST("v1/user/getMyLikes")
    fun getMyRoses(@Body params: GetMyRosesRequest): Call<Response<GetMyRosesResponse>>

    /**
     * Unlike the other endpoints, the payload is a JSON array decoded straight into
     * List<TopProfilesEntity> rather than into a dedicated response object.
     */
    @POST("v1/user/getTopProfiles")
    fun getTopProfiles(@Body params: GetTopProfilesRequest): Call<Response<List<TopProfilesEntity>>>
}
