/*
 * Exposes UserRepository.deleteUserHistory as a ResultUseCase returning its Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.DeleteHistoryRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class DeleteHistoryInteractor (private val userRepository: UserRepository) : ResultUseCase<DeleteHistoryRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The repository method is deleteUserHistory, not deleteHistory; the request is passed
     * unchanged and errors are not caught.
     */
    override suspend fun executeOnBackground(params: DeleteHistoryRequest): Boolean = userRepository.deleteUserHistory(params)
}
