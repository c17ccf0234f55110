/*
 * Unlike the other interactors, extends CompletableUseCase, so it yields no value and only runs
 * UserRepository.deleteLastUserIdLocal for the request.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.DeleteLastUserIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.CompletableUseCase
import kotlinx.coroutines.Dispatchers

class DeleteLastUserIdInteractor(private val userRepository: UserRepository) : CompletableUseCase<DeleteLastUserIdRequest>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: DeleteLastUserIdRequest) {
        // Any value deleteLastUserIdLocal returns is discarded, because the override returns Unit.
        userRepository.deleteLastUserIdLocal(params)
    }
}
