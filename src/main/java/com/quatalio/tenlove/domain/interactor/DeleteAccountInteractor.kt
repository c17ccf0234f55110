/*
 * Exposes UserRepository.deleteAccount as a ResultUseCase whose Boolean result is whatever the
 * repository returns for the DeleteAccountRequest.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.DeleteAccountRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class DeleteAccountInteractor (private val userRepository: UserRepository) : ResultUseCase<DeleteAccountRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Nothing is checked or transformed here; both the Boolean and any thrown error come straight
     * from the repository.
     */
    override suspend fun executeOnBackground(params: DeleteAccountRequest): Boolean = userRepository.deleteAccount(params)
}
