/*
 * Returns the Datum list that UserRepository yields for a GetInstagramImagesRequest, forwarding
 * the request as is without caching, and gives the IO and Main dispatchers to ResultUseCase.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetInstagramImagesInteractor(private val userRepository: UserRepository) :
    ResultUseCase<GetInstagramImagesRequest, List<Datum>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(param: GetInstagramImagesRequest): List<Datum> {
        return userRepository.getInstagramImages(param)
    }
}
