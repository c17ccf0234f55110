/*
 * Fetches the profiles for a Get14FebreroProfilesRequest by passing the request straight to
 * UserRepository and returning its response unchanged, with the IO and Main dispatchers handed to
 * the ResultUseCase base.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class Get14FebreroProfilesInteractor(private val userRepository: UserRepository) :
    ResultUseCase<Get14FebreroProfilesRequest, Get14FebreroProfilesResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: Get14FebreroProfilesRequest): Get14FebreroProfilesResponse {
        return userRepository.get14FebreroProfiles(params)
    }
}
