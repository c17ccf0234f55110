/*
 * Reports a user by forwarding the ReportUserRequest to UserRepository.reportUser and returning
 * its Boolean result through ResultUseCase with the IO and Main dispatchers.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class ReportUserInteractor(private val userRepository: UserRepository) : ResultUseCase<ReportUserRequest, Boolean>(
        Dispatchers.IO, Dispatchers.Main
) {
    override suspend fun executeOnBackground(params: ReportUserRequest): Boolean = userRepository.reportUser(params)
}
