/*
 * Returns the feed cards that UserRepository produces for a GetFeedRequest, with no filtering or
 * local caching, and passes the IO and Main dispatchers to the ResultUseCase base.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.FeedCard
import kotlinx.coroutines.Dispatchers

class GetFeedInteractor(private val userRepository: UserRepository) :
    ResultUseCase<GetFeedRequest, List<FeedCard>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: GetFeedRequest): List<FeedCard> {
        return userRepository.getFeed(params)
    }
}
