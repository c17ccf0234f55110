/*
 * Fetches the likes configuration as a LikeConfigEntityResponse, run through ResultUseCase with
 * the IO and Main dispatchers.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetLikeMeConfigRequest
import com.quatalio.tenlove.data.entity.response.LikeConfigEntityResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class LikesConfigInteractor(private val userRepository: UserRepository) : ResultUseCase<GetLikeMeConfigRequest, LikeConfigEntityResponse>(
    Dispatchers.IO, Dispatchers.Main
) {
    /**
     * The result comes straight from UserRepository.likesConfig, which is called with no
     * arguments, so the returned configuration is whatever the repository yields for that call.
     */
    override suspend fun executeOnBackground(param: GetLikeMeConfigRequest): LikeConfigEntityResponse = userRepository.likesConfig()

}
