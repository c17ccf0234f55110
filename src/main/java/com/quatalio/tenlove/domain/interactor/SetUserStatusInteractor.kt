/*
 * Forwards a status change to UserRepository.setUserStatus and returns its SetUserStatusResponse
 * as is, with nothing stored locally; ResultUseCase is built with Dispatchers.IO and
 * Dispatchers.Main.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetUserStatusInteractor(private val userRepository: UserRepository) : ResultUseCase<
        SetUserStatusRequest, SetUserStatusResponse>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SetUserStatusRequest): SetUserStatusResponse {
        return userRepository.setUserStatus(params)
    }

}
