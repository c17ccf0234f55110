/*
 * Stores the signed-in user's state in two places. Small values such as the last user id, the like
 * count and the session and tester flags go through a preferences helper, with plain synchronous
 * reads and writes. The user record, its images, its interests and its preferences go through DAOs
 * in suspend functions, so those calls must run in a coroutine. Saving a user writes the body
 * first, then replaces that user's image and interest rows, then writes the preferences.
 */
package com.quatalio.tenlove.data.local.datasource

import com.quatalio.tenlove.data.entity.InterestEntity
import com.quatalio.tenlove.data.entity.UserEntity
import com.quatalio.tenlove.data.entity.UserImageEntity
import com.quatalio.tenlove.data.entity.UserPreferencesEntity
import com.quatalio.tenlove.data.entity.request.DeleteLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.request.IsValidSessionRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.local.cache.InterestDao
import com.quatalio.tenlove.data.local.cache.UserDao
import com.quatalio.tenlove.data.local.cache.UserImageDao
import com.quatalio.tenlove.data.local.cache.UserPreferencesDao
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper

open class UserLocalDataSource(
    private val preferencesHelper: PreferencesHelper,
    private val userDao: UserDao,
    private val userPreferencesDao: UserPreferencesDao,
    private val interestDao: InterestDao,
    private val userImageDao: UserImageDao
) {

    /**
     * Returns whatever setLastUserId last wrote to the preferences helper.
     */
    fun getLastUserId(params: GetLastUserIdRequest): Long =
        preferencesHelper.lastUserId

    fun setLastUserId(params: SetLastUserIdRequest) {
        preferencesHelper.lastUserId = params.userId
    }

    fun setLikeCount(params: Int) {
        preferencesHelper.likesCount = params
    }

    fun deleteLastUserId(params: DeleteLastUserIdRequest) =
        preferencesHelper.deleteLastUserId()

    fun isValidSession(params: IsValidSessionRequest): Boolean =
        preferencesHelper.isValidSession

    fun isTester(params: IsTesterRequest): Boolean =
        preferencesHelper.isTester

    fun setValidSession(params: SetValidSessionRequest) {
        preferencesHelper.isValidSession = params.isValidSession
    }

    suspend fun get(params: GetUserRequest): UserEntity =
        userDao.get(params.userId)

    /**
     * Every image and interest is tied to user.body.id, so the body's id must already be set
     * before this call.
     */
    suspend fun save(user: UserEntity, userPreferences: UserPreferencesEntity) {
        userDao.save(user.body)

        // Replace the stored images and interests of this user
        userImageDao.delete(user.body.id)
        interestDao.delete(user.body.id)

        user.interests.forEach {
            // This changes the caller's entities in place, so they keep the id after the call.
            it.idUser = user.body.id
            interestDao.save(it)
        }

        user.images.forEach {
            it.idUser = user.body.id
            userImageDao.save(it)
        }

        userPreferencesDao.save(userPreferences)
    }

    /**
     * Loads the stored record, changes only the token, and saves the same body back.
     */
    suspend fun setFirebaseToken(userId: Long, firebaseToken: String) {
        userDao.get(userId).also {
            it.body.firebaseToken = firebaseToken
            userDao.save(it.body)
        }
    }

    suspend fun setImages(userId: Long, images: List<UserImageEntity>) {
        // With an empty list this clears every image of the user.
        userImageDao.delete(userId)
        images.forEach {
            it.idUser = userId
            userImageDao.save(it)
        }
    }

    suspend fun setInterests(userId: Long, interests: List<InterestEntity>) {
        // As with setImages, an empty list removes all of the user's interests.
        interestDao.delete(userId)
        interests.forEach {
            it.idUser = userId
            interestDao.save(it)
        }
    }

    suspend fun setUserPreferences(userPreferences: UserPreferencesEntity) {
        userPreferencesDao.save(userPreferences)
    }
}
