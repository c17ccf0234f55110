/*
 * Fetches FeedCard items through UserRepository.getNewLikes for a GetNewLikesRequest and returns
 * them as given, forwarding the request without changes.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.FeedCard
import kotlinx.coroutines.Dispatchers

/**
 * It is built with the IO and Main dispatchers, the same pair the other interactors in this
 * package use.
 */
class GetNewLikesInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetNewLikesRequest, List<FeedCard>>(Dispatchers.IO, Dispatchers.Main) {

    override suspend fun executeOnBackground(params: GetNewLikesRequest): List<FeedCard> {
        return userRepository.getNewLikes(params)
    }

}
