/*
 * Loads the list of TopProfiles for a GetTopProfilesRequest by delegating to
 * UserRepository.getTopProfiles.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetTopProfilesRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.TopProfiles
import kotlinx.coroutines.Dispatchers

class GetTopProfilesInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<GetTopProfilesRequest, List<TopProfiles>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    /**
     * The list comes back exactly as the repository builds it, with no sorting, filtering or limit
     * here. An empty list passes through as is.
     */
    override suspend fun executeOnBackground(params: GetTopProfilesRequest): List<TopProfiles> =
        userRepository.getTopProfiles(params)
}
