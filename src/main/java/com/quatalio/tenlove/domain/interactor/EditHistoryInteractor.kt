/*
 * Wraps UserRepository.editHistory as a ResultUseCase with Dispatchers.IO and Dispatchers.Main,
 * returning its Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.EditHistoryRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class EditHistoryInteractor(private val userRepository: UserRepository) : ResultUseCase<EditHistoryRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Plain pass-through: the EditHistoryRequest is not validated here, and errors are not caught.
     */
    override suspend fun executeOnBackground(params: EditHistoryRequest): Boolean = userRepository.editHistory(params)
}
