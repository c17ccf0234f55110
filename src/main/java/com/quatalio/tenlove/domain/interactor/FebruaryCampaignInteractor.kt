/*
 * Fetches campaign data through UserRepository.getFebruaryCampaign as a ResultUseCase, handing
 * back the repository's FebruaryCampaignResponse unchanged.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Both dispatchers are fixed at construction, so callers choose only the FebruaryCampaignRequest;
 * the repository call is the whole body.
 */
class FebruaryCampaignInteractor(private val userRepository: UserRepository) : ResultUseCase<FebruaryCampaignRequest, FebruaryCampaignResponse>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: FebruaryCampaignRequest): FebruaryCampaignResponse = userRepository.getFebruaryCampaign(params)
}
