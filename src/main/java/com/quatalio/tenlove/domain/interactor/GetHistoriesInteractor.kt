/*
 * Retrieves the histories for a GetHistoriesRequest by delegating directly to UserRepository and
 * returning its list unchanged, while ResultUseCase receives the IO and Main dispatchers.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.History
import kotlinx.coroutines.Dispatchers

class GetHistoriesInteractor(private val userRepository: UserRepository) :
    ResultUseCase<GetHistoriesRequest, List<History>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: GetHistoriesRequest): List<History> {
        return userRepository.getHistories(params)
    }
}
