/*
 * Gives the rest of the app one entry point for user data, backed by a local store and a remote
 * API. Most methods pass their request unchanged to one of the two data sources and return its
 * result. Reads that yield domain types unwrap one field of the response and send it through the
 * injected mappers. For example, a user goes from response to entity through userResponseMapper
 * and then to the domain User through userMapper. Methods named with Local use only the local
 * source, and their remote counterparts never write locally, so a caller must call both when both
 * copies should change. The class holds no state of its own beyond its collaborators.
 */
package com.quatalio.tenlove.data.repository

import com.quatalio.tenlove.data.entity.request.ChangePasswordRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizSkipRequest
import com.quatalio.tenlove.data.entity.request.DeleteAccountRequest
import com.quatalio.tenlove.data.entity.request.DeleteHistoryRequest
import com.quatalio.tenlove.data.entity.request.DeleteInstagramImageRequest
import com.quatalio.tenlove.data.entity.request.DeleteLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.EditHistoryRequest
import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.request.ForgotPasswordRequest
import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.GetInterestsRequest
import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetMyCrushesRequest
import com.quatalio.tenlove.data.entity.request.GetMyRosesRequest
import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.entity.request.GetQuestionByIdRequest
import com.quatalio.tenlove.data.entity.request.GetQuizByIdRequest
import com.quatalio.tenlove.data.entity.request.GetStatusRequest
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.entity.request.GetTopProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.request.IsValidSessionRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.PromotionRequest
import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.entity.request.ReverseLikeRequest
import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.SetFirebaseTokenRequest
import com.quatalio.tenlove.data.entity.request.SetFlechazoRequest
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.data.entity.request.SetInstagramImages
import com.quatalio.tenlove.data.entity.request.SetInterestsLocalRequest
import com.quatalio.tenlove.data.entity.request.SetInterestsRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SetUserPreferencesRequest
import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.request.TranslateRequest
import com.quatalio.tenlove.data.entity.request.TranslationRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserFacebookIdRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.entity.response.CheckMyLikesResponse
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.GetFeedEntityResponse
import com.quatalio.tenlove.data.entity.response.GetHistoryEntityResponse
import com.quatalio.tenlove.data.entity.response.GetInstagramImageResponse
import com.quatalio.tenlove.data.entity.response.GetInterestsEntityResponse
import com.quatalio.tenlove.data.entity.response.GetSubscriptionResponse
import com.quatalio.tenlove.data.entity.response.GetUserByIdEntityResponse
import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.data.entity.response.LoginEntityResponse
import com.quatalio.tenlove.data.entity.response.SendRoseEntityResponse
import com.quatalio.tenlove.data.entity.response.SignUpEntityResponse
import com.quatalio.tenlove.data.entity.response.UpdateUserEntityResponse
import com.quatalio.tenlove.data.local.datasource.UserLocalDataSource
import com.quatalio.tenlove.data.mapper.FeedCardEntityMapper
import com.quatalio.tenlove.data.mapper.GetUserByIdEntityResponseMapper
import com.quatalio.tenlove.data.mapper.InterestEntityMapper
import com.quatalio.tenlove.data.mapper.TopProfilesEntityMapper
import com.quatalio.tenlove.data.mapper.UserEntityMapper
import com.quatalio.tenlove.data.mapper.UserEntityResponseMapper
import com.quatalio.tenlove.data.mapper.UserImageEntityMapper
import com.quatalio.tenlove.data.mapper.UserPreferencesEntityMapper
import com.quatalio.tenlove.data.mapper.UserPreferencesRequestMapper
import com.quatalio.tenlove.data.remote.datasource.UserRemoteDataSource
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.Interest
import com.quatalio.tenlove.domain.model.TopProfiles
import com.quatalio.tenlove.domain.model.User

/**
 * Joins the local store and the remote API behind one class.
 */
class UserRepository(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userResponseMapper: UserEntityResponseMapper,
    private val getUserByIdResponseMapper: GetUserByIdEntityResponseMapper,
    private val userMapper: UserEntityMapper,
    private val userPreferencesMapper: UserPreferencesEntityMapper,
    private val userPreferencesRequestMapper: UserPreferencesRequestMapper,
    private val imagesMapper: UserImageEntityMapper,
    private val interestsMapper: InterestEntityMapper,
    private val feedMapper: FeedCardEntityMapper,
    private val topProfileMapper: TopProfilesEntityMapper
) {

    /**
     * Last user id.
     */
    suspend fun getLastUserIdLocal(params: GetLastUserIdRequest) =
        userLocalDataSource.getLastUserId(params)

    /**
     * Writes the id that getLastUserIdLocal later reads back; each of the three last-id methods
     * takes its own request type and returns whatever the local source returns.
     */
    suspend fun setLastUserIdLocal(params: SetLastUserIdRequest) =
        userLocalDataSource.setLastUserId(params)

    /**
     * Clears the stored last id, so getLastUserIdLocal then returns whatever the local source
     * yields when nothing is stored.
     */
    suspend fun deleteLastUserIdLocal(params: DeleteLastUserIdRequest) =
        userLocalDataSource.deleteLastUserId(params)

    /**
     * Session
     */
    suspend fun isValidSessionLocal(params: IsValidSessionRequest) =
        userLocalDataSource.isValidSession(params)

    /**
     * Writes the session flag that isValidSessionLocal reads; nothing in this class checks it
     * before remote calls.
     */
    suspend fun setValidSessionLocal(params: SetValidSessionRequest) =
        userLocalDataSource.setValidSession(params)

    /**
     * User
     */
    suspend fun getUserLocal(params: GetUserRequest): User =
        userMapper.transform(userLocalDataSource.get(params))

    /**
     * The user and its preferences are converted separately into entities and handed to the local
     * save together, so the preferences travel beside the user entity rather than inside it.
     */
    suspend fun saveUserLocal(params: SaveUserLocalRequest) =
        userLocalDataSource.save(
            userMapper.reverseTransform(params.user),
            userPreferencesMapper.reverseTransform(params.user.userPreferences)
        )

    /**
     * Signs in remotely, records the like count locally as a side effect, and returns the mapped
     * domain user.
     */
    suspend fun login(params: LoginRequest): User {
        val response = userRemoteDataSource.login(params)
        // The response's user is first converted to the entity type, whose userPreferences field
        // can be set, before the second mapping to the domain model.
        val user = userResponseMapper.transform(response.user)
        // The preferences arrive beside the user in the response and must be attached before
        // userMapper.transform runs, or the domain user would be built without them.
        user.userPreferences = response.userPreferences
        val likes = response.likes
        // The local write completes before the user is returned; if it throws, the caller gets the
        // exception and not the user, even though the remote login already succeeded.
        setLikeCount(likes)
        return userMapper.transform(user)
    }

    /**
     * Public, so the like count can also be stored without a login; login is the only method here
     * that calls it.
     */
    suspend fun setLikeCount(params: Int) =
        userLocalDataSource.setLikeCount(params)


    /**
     * Signup
     */
    suspend fun signUp(params: SignUpRequest): User {
        // Same two-stage mapping as login, but no like count is read from the response or stored
        // locally.
        val response = userRemoteDataSource.signUp(params)
        val user = userResponseMapper.transform(response.user)
        // Attaching preferences before the domain mapping mirrors login, so a newly signed-up user
        // carries its preferences too.
        user.userPreferences = response.userPreferences
        return userMapper.transform(user)
    }

    /**
     * Status is only read remotely; no local copy is kept here.
     */
    suspend fun getStatus(params: GetStatusRequest) =
        userRemoteDataSource.getStatus(params)

    /**
     * Writes status remotely only; a later getStatus call reflects it only if the server does.
     */
    suspend fun setUserStatus(params: SetUserStatusRequest) =
        userRemoteDataSource.setUserStatus(params)

    /**
     * Update
     */
    suspend fun update(params: UpdateUserRequest): User {
        // Sends the update and maps the returned user through both mappers.
        val response = userRemoteDataSource.update(params)
        // Unlike login and signUp, no preferences are copied onto the entity between the two
        // mappings.
        return userMapper.transform(userResponseMapper.transform(response.user))
    }

    /**
     * Sends the token to the server; setFirebaseTokenLocal takes the same request type, so one
     * request object can feed both calls.
     */
    suspend fun setFirebaseToken(params: SetFirebaseTokenRequest) =
        userRemoteDataSource.setFirebaseToken(params)

    /**
     * The repository name is singular but it calls the plural remote method setHistories.
     */
    suspend fun setHistory(params: SetHistoryRequest) =
        userRemoteDataSource.setHistories(params)

    /**
     * Forwards the Facebook id update to the server and returns its result unchanged.
     */
    suspend fun updateFacebookId(params: UpdateUserFacebookIdRequest) =
        userRemoteDataSource.updateFacebookId(params)

    /**
     * Remote only; no local image list is touched here.
     */
    suspend fun deleteInstagramImage(params: DeleteInstagramImageRequest) =
        userRemoteDataSource.deleteInstagramImage(params)

    /**
     * Returns the remote result as is, without a mapper.
     */
    suspend fun checkEmail(params: EmailRequest) =
        userRemoteDataSource.checkEmail(params)

    /**
     * Edits a history remotely; getHistories must be called again to see the change.
     */
    suspend fun editHistory(params: EditHistoryRequest) =
        userRemoteDataSource.editHistory(params)

    /**
     * Firebase token
     */
    suspend fun setFirebaseTokenLocal(params: SetFirebaseTokenRequest) {
        // Only idUser and firebaseToken are taken from the request; the local source receives them
        // as two plain arguments.
        userLocalDataSource.setFirebaseToken(params.idUser, params.firebaseToken)
    }

    /**
     * User images
     */
    suspend fun setImages(params: SetImagesRequest) =
        userRemoteDataSource.setImages(params)

    /**
     * Shares SetImagesRequest with setImages, so the same images can be sent remotely and cached
     * locally.
     */
    suspend fun setImagesLocal(params: SetImagesRequest) {
        // Images are reverse-mapped from domain form to entities before storage, keyed by idUser.
        userLocalDataSource.setImages(
            params.idUser,
            imagesMapper.reverseTransform(params.images)
        )
    }

    /**
     * User interests
     */
    suspend fun getInterests(params: GetInterestsRequest): List<Interest> {
        // Fetches interests remotely and returns them as domain objects.
        val response = userRemoteDataSource.getInterests(params)
        // Only the interests field of the response is used; everything else in it is dropped.
        return interestsMapper.transform(response.interests)
    }

    /**
     * Takes a different request type from setInterestsLocal, so a remote save and a local save
     * need separate request objects.
     */
    suspend fun setInterests(params: SetInterestsRequest) =
        userRemoteDataSource.setInterests(params)

    /**
     * Stores interests locally under the user's id after converting them to entities.
     */
    suspend fun setInterestsLocal(params: SetInterestsLocalRequest) {
        // reverseTransform goes from domain to entity, the opposite direction of getInterests.
        userLocalDataSource.setInterests(
            params.idUser,
            interestsMapper.reverseTransform(params.interests)
        )
    }

    /**
     * User Preferences
     */
    suspend fun setUserPreferences(params: SetUserPreferencesRequest) =
        userRemoteDataSource.setUserPreferences(params)

    /**
     * Converts the whole request, not a domain object, into what the local store expects, using a
     * mapper meant for request objects.
     */
    suspend fun setUserPreferencesLocal(params: SetUserPreferencesRequest) =
        userLocalDataSource.setUserPreferences(
            userPreferencesRequestMapper.transform(params)
        )

    /**
     * Game
     */
    suspend fun getFeed(params: GetFeedRequest): List<FeedCard> {
        // Feed cards come from the remote source only; nothing is cached.
        val response = userRemoteDataSource.getFeed(params)
        // feedMapper is shared with getNewLikes, so both lists yield the same FeedCard shape.
        return feedMapper.transform(response.feedCards)
    }

    /**
     * The remote result goes straight into the top-profiles mapper.
     */
    suspend fun getTopProfiles(params: GetTopProfilesRequest): List<TopProfiles> =
        topProfileMapper.transform(userRemoteDataSource.getTopProfiles(params))

    /**
     * Returns the remote Like list without mapping, so callers work with the response entity type.
     */
    suspend fun getMyRoses(params: GetMyRosesRequest): List<Like> =
        userRemoteDataSource.getMyRoses(params)

    /**
     * Reduces the subscription response to a single Boolean.
     */
    suspend fun getSubscription(params: GetSubscriptionRequest): Boolean {
        // The explicit cast throws ClassCastException if the remote source returns any other type.
        val response = userRemoteDataSource.getSubscription(params) as GetSubscriptionResponse
        // Only the plus flag is kept; the other fields of the response are dropped.
        return response.plus
    }

    /**
     * Same mapping path as getFeed, applied to the new-likes response.
     */
    suspend fun getNewLikes(params: GetNewLikesRequest): List<FeedCard> {
        val response = userRemoteDataSource.getNewLikes(params)
        return feedMapper.transform(response.feedCards)
    }

    /**
     * Forwards the like request to the server and returns its result unmapped.
     */
    suspend fun like(params: LikeRequest) =
        userRemoteDataSource.like(params)

    /**
     * Uses the same LikeRequest as like but reaches a different remote call.
     */
    suspend fun sendRose(params: LikeRequest): Int {
        val response = userRemoteDataSource.sendRose(params)
        // Returns only the left count from the response, such as 2 when the server reports two
        // left.
        return response.left
    }

    /**
     * Takes no request object, unlike almost every other method here.
     */
    suspend fun likesConfig() = userRemoteDataSource.likesMeConfig()

    /**
     * Takes the same EmailRequest as checkEmail but asks the server for the password type.
     */
    suspend fun getPasswordType(param: EmailRequest) =
        userRemoteDataSource.getPasswordType(param)


    /**
     * Returns the raw Datum list from the remote response, with no domain mapping.
     */
    suspend fun getInstagramImages(param: GetInstagramImagesRequest): List<Datum> {
        val response = userRemoteDataSource.getInstagramImages(param)
        return response.userImages
    }


    /**
     * Forwards the images to the server; the local store is not updated.
     */
    suspend fun setInstagramImages(param: SetInstagramImages) =
        userRemoteDataSource.setInstagramImages(param)


    /**
     * Fetches another user's profile and returns it as a domain User.
     */
    suspend fun getUserById(params: GetUserByIdRequest): User {
        val response = userRemoteDataSource.getUserById(params)
        // This response has its own mapper, distinct from userResponseMapper, but produces the
        // same entity type that userMapper accepts.
        val user = getUserByIdResponseMapper.transform(response)
        return userMapper.transform(user)
    }

    /**
     * Sends the report to the server and returns its result as is.
     */
    suspend fun reportUser(params: ReportUserRequest) =
        userRemoteDataSource.reportUser(params)


    /**
     * Remote only; the local session flag is not changed here.
     */
    suspend fun changePassword(params: ChangePasswordRequest) =
        userRemoteDataSource.changePassword(params)

    /**
     * Deletes the account remotely only; local user, session and last-id data stay until the
     * matching Local methods are called.
     */
    suspend fun deleteAccount(params: DeleteAccountRequest) =
        userRemoteDataSource.deleteAccount(params)

    /**
     * The repository name says user history but the remote call is deleteHistory.
     */
    suspend fun deleteUserHistory(params: DeleteHistoryRequest)=
        userRemoteDataSource.deleteHistory(params)

    /**
     * Forwards the forgot-password request and returns the server's result unmapped.
     */
    suspend fun forgotPassword(params: ForgotPasswordRequest)  =
        userRemoteDataSource.forgotPassword(params)

    /**
     * Returns histories straight from the response, already typed as domain History objects.
     */
    suspend fun getHistories(params: GetHistoriesRequest): List<History> {
        val response = userRemoteDataSource.getHistories(params)
        return response.histories
    }

    /**
     * Forwards the reverse-like request to the server and returns its result unmapped.
     */
    suspend fun reverseLike(params: ReverseLikeRequest) =
        userRemoteDataSource.reverseLike(params)

    /**
     * Forwards the subscribe request; getSubscription must be called again to read the new state.
     */
    suspend fun subscribe(params: SubscribeRequest) =
        userRemoteDataSource.subscribe(params)

    /**
     * Returns the remote result unmapped.
     */
    suspend fun getMyCrushes(params: GetMyCrushesRequest) =
        userRemoteDataSource.getMyCrushes(params)

    /**
     * Cast to CheckBootsResponse; any other runtime type throws ClassCastException.
     */
    suspend fun checkBoots(params: GetUserByIdRequest) =
        userRemoteDataSource.checkBoots(params) as CheckBootsResponse

    /**
     * Forwards the tester check to the server and returns its result unmapped.
     */
    suspend fun isTesterUser(params: IsTesterRequest) =
        userRemoteDataSource.isTesterUser(params)

    /**
     * Takes a GetUserByIdRequest, as checkBoots, checkMyLikes and checkGameCards also do.
     */
    suspend fun updateGameCards(params: GetUserByIdRequest) =
        userRemoteDataSource.updateGameCards(params)

    /**
     * Same cast pattern as checkBoots, here to CheckMyLikesResponse.
     */
    suspend fun checkMyLikes(params: GetUserByIdRequest) =
        userRemoteDataSource.checkMyLikes(params) as CheckMyLikesResponse

    /**
     * Unlike the two check methods above, this result is returned without a cast.
     */
    suspend fun checkGameCards(params: GetUserByIdRequest) =
        userRemoteDataSource.checkGameCards(params)

    /**
     * Forwards the promotion request and returns the server's result unmapped.
     */
    suspend fun promotion(params: PromotionRequest) =
        userRemoteDataSource.promotion(params)

    /**
     * Quiz and question lookups are returned unmapped from the remote source.
     */
    suspend fun getQuizById(params: GetQuizByIdRequest) =
        userRemoteDataSource.getQuizById(params)

    /**
     * Forwards the question lookup to the server and returns its result as is.
     */
    suspend fun getQuestionById(params: GetQuestionByIdRequest) =
        userRemoteDataSource.getQuestionById(params)

    /**
     * Forwards the campaign request and returns its result unmapped.
     */
    suspend fun getFebruaryCampaign(params: FebruaryCampaignRequest) =
        userRemoteDataSource.getFebruaryCampaign(params)

    /**
     * Forwards get14FebreroProfiles and returns its result unmapped.
     */
    suspend fun get14FebreroProfiles(params: Get14FebreroProfilesRequest) =
        userRemoteDataSource.get14FebreroProfiles(params)

    /**
     * Forwards setFlechazo to the server and returns its result as is.
     */
    suspend fun setFlechazo(params: SetFlechazoRequest) =
        userRemoteDataSource.setFlechazo(params)

    /**
     * Forwards the quiz creation request; createUserQuizSkip uses a separate request type.
     */
    suspend fun createUserQuiz(params: CreateUserQuizRequest) =
        userRemoteDataSource.createUserQuiz(params)

    /**
     * Forwards the skip request to the server and returns its result unmapped.
     */
    suspend fun createUserQuizSkip(params: CreateUserQuizSkipRequest) =
        userRemoteDataSource.createUserQuizSkip(params)

    /**
     * translate and translation take different request types and reach different remote calls.
     */
    suspend fun translate(params: TranslateRequest) =
        userRemoteDataSource.translate(params)

    /**
     * Forwards the translation request and returns its result unmapped.
     */
    suspend fun translation(params: TranslationRequest) =
        userRemoteDataSource.translation(params)

    /**
     * The only method here that takes a raw id instead of a request object.
     */
    suspend fun getTranslation(userId: Long) =
        userRemoteDataSource.getTranslation(userId)

}
