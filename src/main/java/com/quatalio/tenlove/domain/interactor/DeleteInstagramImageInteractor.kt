/*
 * Wraps UserRepository.deleteInstagramImage in a ResultUseCase created with Dispatchers.IO and
 * Dispatchers.Main, returning the repository's Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.DeleteInstagramImageRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class DeleteInstagramImageInteractor (private val userRepository: UserRepository) : ResultUseCase<DeleteInstagramImageRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The request is passed as is, leaving failure handling to the repository and the base class.
     */
    override suspend fun executeOnBackground(params: DeleteInstagramImageRequest): Boolean = userRepository.deleteInstagramImage(params)
}
