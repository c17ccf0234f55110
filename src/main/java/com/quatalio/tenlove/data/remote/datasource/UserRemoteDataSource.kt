/*
 * Turns each user-related UserApi call into a suspend function that awaits the call and returns a
 * plain value or throws. Each request object goes to the matching UserApi method, and await()
 * yields a response envelope or null. The envelope's status flag is checked, and the code returns
 * its data, its status or its message. A false status throws with the server's message. Some
 * methods use ApiCatchException and others a plain Exception, while login and signUp also branch
 * on data.error_type. A null result always ends in a bare Exception with no message. The only
 * shared state is the injected userApi, so the methods are independent and need no calling order.
 */
package com.quatalio.tenlove.data.remote.datasource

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
import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.GetInterestsRequest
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
import com.quatalio.tenlove.data.entity.response.GetFeedEntityResponse
import com.quatalio.tenlove.data.entity.response.GetHistoryEntityResponse
import com.quatalio.tenlove.data.entity.response.GetInstagramImageResponse
import com.quatalio.tenlove.data.entity.response.GetInterestsEntityResponse
import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.entity.response.GetQuizByIdResponse
import com.quatalio.tenlove.data.entity.response.GetStatusResponse
import com.quatalio.tenlove.data.entity.response.GetSubscriptionResponse
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.GetUserByIdEntityResponse
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.entity.response.Like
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
import com.quatalio.tenlove.data.remote.network.UserApi
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.extension.await

/**
 * Holds no state beyond userApi. Each method is one request and one unwrap, so a new endpoint
 * follows the same shape: call, await, check status, pick a field, and throw a bare Exception when
 * the chain yields null.
 */
open class UserRemoteDataSource(private val userApi: UserApi) {
    /**
     * The return inside run is a non-local return from login, so a true status exits with data at
     * once. On a false status, error_type decides the exception. For example, error_type 3 gives
     * ApiCatchException carrying the server message, while error_type 1 gives a plain Exception
     * whose message is the text "1". Callers can tell the two apart by type and by that message.
     */
    suspend fun login(params: LoginRequest): LoginEntityResponse {
        return userApi.login(params).await()?.run {
            if (this.status)
                return this.data
            else
                if (this.data.error_type != 1)
                    throw ApiCatchException(message)
                else
                    throw Exception(this.data.error_type.toString())

        } ?: throw Exception()
    }

    /**
     * Has the same shape as login: the return exits signUp with data on success. A failure with
     * error_type 1 surfaces as Exception("1"), and any other error_type surfaces as
     * ApiCatchException with the server message.
     */
    suspend fun signUp(params: SignUpRequest): SignUpEntityResponse {
        return userApi.signUp(params).await()?.run {
            if (this.status)
                return this.data
            else
                if (this.data.error_type != 1)
                    throw ApiCatchException(message)
                else
                    throw Exception(this.data.error_type.toString())
        } ?: throw Exception()
    }

    /**
     * apply returns the envelope unchanged, so after the status check ?.data picks the payload. A
     * false status throws a plain Exception rather than ApiCatchException, so handlers that only
     * catch ApiCatchException see this failure differently.
     */
    suspend fun getStatus(params: GetStatusRequest): GetStatusResponse {
        return userApi.getStatus(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.data ?: throw Exception()
    }

    /**
     * Follows the getStatus pattern: a false status throws a plain Exception with the server
     * message, and a null await result throws a bare Exception.
     */
    suspend fun setUserStatus(params: SetUserStatusRequest): SetUserStatusResponse {
        return userApi.setUserStatus(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.data ?: throw Exception()
    }

    /**
     * On success the envelope's message text is returned instead of a data payload. On failure the
     * same field becomes the exception message, so callers get server text either way.
     */
    suspend fun forgotPassword(params: ForgotPasswordRequest): String {
        return userApi.forgetPassword(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.message ?: throw Exception()
    }

    /**
     * A false status throws a plain Exception carrying the server message. Otherwise the data
     * payload is returned.
     */
    suspend fun getHistories(params: GetHistoriesRequest): GetHistoryEntityResponse {
        return userApi.getHistories(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.data ?: throw Exception()
    }

    suspend fun update(params: UpdateUserRequest): UpdateUserEntityResponse {
        return userApi.update(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws inside apply, so the status read afterwards can only be true. The
     * Boolean result is therefore always true whenever this returns. This holds for every Boolean
     * method below that follows the same check.
     */
    suspend fun setFirebaseToken(params: SetFirebaseTokenRequest): Boolean {
        return userApi.setFirebaseToken(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Like setFirebaseToken, this returns true or throws. Failures are plain Exception.
     */
    suspend fun setHistories(params: SetHistoryRequest): Boolean {
        return userApi.setHistories(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Returns true or throws. A server refusal is a plain Exception with the server message.
     */
    suspend fun updateFacebookId(params: UpdateUserFacebookIdRequest): Boolean {
        return userApi.updateFacebookId(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Unlike the neighbouring setters, a false status here throws ApiCatchException. Its result is
     * still true whenever it returns.
     */
    suspend fun deleteInstagramImage(params: DeleteInstagramImageRequest): Boolean {
        return userApi.deleteInstagramImage(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    // A true status means the e-mail is already registered
    suspend fun checkEmail(params: EmailRequest): Boolean {
        // The check is inverted compared with the other methods: a true status throws
        // ApiCatchException, and a false status passes. let { true } then returns true for any
        // non-null envelope, so the result means "not taken", and a null await result still
        // throws.
        return userApi.checkEmailExist(params).await()?.apply {
            if (status)
                throw ApiCatchException(message)
        }?.let { true } ?: throw Exception()
    }

    /**
     * The UserApi method is spelled editHistroy and is called by that exact name. A false status
     * throws ApiCatchException, otherwise the result is true.
     */
    suspend fun editHistory(params: EditHistoryRequest): Boolean {
        return userApi.editHistroy(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * Returns true or throws a plain Exception with the server message.
     */
    suspend fun setImages(params: SetImagesRequest): Boolean {
        return userApi.setImages(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Calls getInterests on UserApi with no arguments. A false status throws ApiCatchException,
     * otherwise the interests payload is returned.
     */
    suspend fun getInterests(params: GetInterestsRequest): GetInterestsEntityResponse {
        return userApi.getInterests().await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }


    /**
     * Returns true or throws a plain Exception with the server message.
     */
    suspend fun setInterests(params: SetInterestsRequest): Boolean {
        return userApi.setInterests(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Returns true or throws a plain Exception with the server message.
     */
    suspend fun setUserPreferences(params: SetUserPreferencesRequest): Boolean {
        return userApi.setUserPreferences(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the feed payload is returned.
     */
    suspend fun getFeed(params: GetFeedRequest): GetFeedEntityResponse {
        return userApi.getFeed(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Here data is the list itself, returned as delivered.
     */
    suspend fun getTopProfiles(params: GetTopProfilesRequest): List<TopProfilesEntity> {
        return userApi.getTopProfiles(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Reaches one level deeper than the other getters: the result is the likes list inside data,
     * not data itself. A null anywhere along ?.data?.likes ends in a bare Exception.
     */
    suspend fun getMyRoses(params: GetMyRosesRequest): List<Like> {
        return userApi.getMyRoses(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data?.likes ?: throw Exception()
    }

    suspend fun getSubscription(params: GetSubscriptionRequest): GetSubscriptionResponse {
        return userApi.getSubscription(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Returns the same payload type as getFeed. A false status throws ApiCatchException.
     */
    suspend fun getNewLikes(params: GetNewLikesRequest): GetFeedEntityResponse {
        return userApi.getNewLikes(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the like result payload is returned.
     */
    suspend fun like(params: LikeRequest): LikeEntityResponse {
        return userApi.like(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Takes the same LikeRequest as like. There is no status check, so data is returned whatever
     * the status flag says, and only a null along the chain throws.
     */
    suspend fun sendRose(params: LikeRequest): SendRoseEntityResponse {
        return userApi.sendRose(params).await()?.data ?: throw Exception()
    }

    /**
     * Takes no request. A false status throws ApiCatchException, otherwise the configuration
     * payload is returned.
     */
    suspend fun likesMeConfig(): LikeConfigEntityResponse {
        return userApi.getLikeConfig().await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Sends the same EmailRequest type as checkEmail but keeps the usual rule: a false status
     * throws ApiCatchException and a true one returns data.
     */
    suspend fun getPasswordType(param: EmailRequest): PasswordTypeEntityResponse {
        return userApi.getPasswordType(param).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Like sendRose, the status is not read, so only a null along the chain throws.
     */
    suspend fun getInstagramImages(param: GetInstagramImagesRequest): GetInstagramImageResponse {
        return userApi.getInstagramImage(param).await()?.data ?: throw Exception()
    }

    /**
     * Returns true or throws ApiCatchException with the server message.
     */
    suspend fun setInstagramImages(param: SetInstagramImages): Boolean {
        return userApi.setInstagramImage(param).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the user payload is returned.
     */
    suspend fun getUserById(params: GetUserByIdRequest): GetUserByIdEntityResponse {
        return userApi.getUserById(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Returns true or throws a plain Exception with the server message.
     */
    suspend fun reportUser(params: ReportUserRequest): Boolean {
        return userApi.reportUser(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.status ?: throw Exception()
    }

    /**
     * Failures are plain Exception, not ApiCatchException.
     */
    suspend fun isTesterUser(params: IsTesterRequest): IsTestResponse {
        return userApi.isTesterUser(params).await()?.apply {
            if (!status)
                throw Exception(message)
        }?.data ?: throw Exception()
    }

    /**
     * Returns true or throws ApiCatchException with the server message.
     */
    suspend fun changePassword(params: ChangePasswordRequest): Boolean {
        return userApi.changePassword(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * Returns true or throws ApiCatchException.
     */
    suspend fun deleteAccount(params: DeleteAccountRequest): Boolean {
        return userApi.deleteAccount(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * Calls deleteUserHistory on UserApi. It returns true or throws ApiCatchException.
     */
    suspend fun deleteHistory(params: DeleteHistoryRequest): Boolean {
        return userApi.deleteUserHistory(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the reverse-like payload is returned.
     */
    suspend fun reverseLike(params: ReverseLikeRequest): ReverseLikeResponse {
        return userApi.reverseLike(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun getMyCrushes(params: GetMyCrushesRequest): GetMyCrushesResponse {
        return userApi.getMyCrushes(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the subscription result is returned.
     */
    suspend fun subscribe(params: SubscribeRequest): SubscribeResponse {
        return userApi.subscribe(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Reuses GetUserByIdRequest as its request body, as do updateGameCards, checkMyLikes and
     * checkGameCards.
     */
    suspend fun checkBoots(params: GetUserByIdRequest): CheckBootsResponse {
        return userApi.checkBoots(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Returns true or throws ApiCatchException.
     */
    suspend fun updateGameCards(params: GetUserByIdRequest): Boolean {
        return userApi.updateGameCards(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.status ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun checkMyLikes(params: GetUserByIdRequest): CheckMyLikesResponse {
        return userApi.checkMyLikes(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Calls checkGame on UserApi. A false status throws ApiCatchException, otherwise data is
     * returned.
     */
    suspend fun checkGameCards(params: GetUserByIdRequest): CheckGameCardsResponse {
        return userApi.checkGame(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the promotion payload is returned.
     */
    suspend fun promotion(params: PromotionRequest): PromotionResponse {
        return userApi.promotion(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun getQuizById(params: GetQuizByIdRequest): GetQuizByIdResponse {
        return userApi.getQuizById(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun getQuestionById(params: GetQuestionByIdRequest): GetQuestionByIdResponse {
        return userApi.getQuestionById(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun getFebruaryCampaign(params: FebruaryCampaignRequest): FebruaryCampaignResponse {
        return userApi.getFebruaryCampaign(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun get14FebreroProfiles(params: Get14FebreroProfilesRequest): Get14FebreroProfilesResponse {
        return userApi.get14FebreroProfiles(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun setFlechazo(params: SetFlechazoRequest): SetFlechazoResponse {
        return userApi.setFlechazo(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Shares its response type with createUserQuizSkip, so callers can handle both results the
     * same way.
     */
    suspend fun createUserQuiz(params: CreateUserQuizRequest): CreateUserQuizResponse {
        return userApi.createUserQuiz(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Same unwrap as createUserQuiz: a false status throws ApiCatchException, and a true one
     * returns a CreateUserQuizResponse.
     */
    suspend fun createUserQuizSkip(params: CreateUserQuizSkipRequest): CreateUserQuizResponse {
        return userApi.createUserQuizSkip(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise the translate payload is returned.
     */
    suspend fun translate(params: TranslateRequest): TranslateResponse {
        return userApi.translate(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * A false status throws ApiCatchException, otherwise data is returned.
     */
    suspend fun translation(params: TranslationRequest): TranslationResponse {
        return userApi.translation(params).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }

    /**
     * Takes a raw Long id instead of a request object and passes it straight to UserApi. The same
     * status unwrap then applies.
     */
    suspend fun getTranslation(userId: Long): GetTranslationResponse {
        return userApi.getTranslation(userId).await()?.apply {
            if (!status)
                throw ApiCatchException(message)
        }?.data ?: throw Exception()
    }
}
