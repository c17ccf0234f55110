/*
 * Saves history through the user repository and returns the repository's Boolean. Unlike the image
 * and token interactors, it makes no separate local write.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetHistoryInteractor (private val userRepository: UserRepository):
    ResultUseCase<SetHistoryRequest, Boolean>(
        Dispatchers.IO,
        Dispatchers.Main) {

    override suspend fun executeOnBackground(params: SetHistoryRequest) =
        userRepository.setHistory(params)
}
