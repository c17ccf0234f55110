/*
 * Loads interests from UserRepository, sets each one's idUser to the request's idUser, and returns
 * the repository's own list.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetInterestsRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.Interest
import kotlinx.coroutines.Dispatchers

class GetInterestsInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetInterestsRequest, List<Interest>>(Dispatchers.IO, Dispatchers.Main) {

    override suspend fun executeOnBackground(params: GetInterestsRequest): List<Interest> {
        return userRepository.getInterests(params).apply {
            // The list that map builds is never used; apply returns the original list, whose
            // elements have now been changed in place.
            this.map { it.idUser = params.idUser }
        }
    }

}
