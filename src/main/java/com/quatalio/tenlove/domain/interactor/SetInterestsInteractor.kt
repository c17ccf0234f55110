/*
 * Sends the chosen interest ids to the repository, then saves a local copy that holds the full
 * Interest objects for those ids, and returns the first call's success flag.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetInterestsLocalRequest
import com.quatalio.tenlove.data.entity.request.SetInterestsRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.Interest
import kotlinx.coroutines.Dispatchers

class SetInterestsInteractor(private val userRepository: UserRepository) : ResultUseCase<SetInterestsRequest,
        Boolean>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SetInterestsRequest): Boolean {
        // This flag is kept but not checked, so the local save below runs even when it is false.
        val successful =  userRepository.setInterests(params)

        val user = params.idUser
        val list = mutableListOf<Interest>()
        // Keeps each entry of allInterests whose id is in interests, in allInterests' order; for
        // example, ids [3, 1] over interests 1, 2, 3 give 1 then 3, and unknown ids are dropped.
        params.allInterests.forEach {
            if(params.interests.contains(it.id))
                list.add(it)
        }
        val setRequest = SetInterestsLocalRequest(user, list)
        userRepository.setInterestsLocal(setRequest)
        return successful
    }
}
