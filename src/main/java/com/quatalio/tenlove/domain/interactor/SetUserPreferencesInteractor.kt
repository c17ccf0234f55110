/*
 * Saves user preferences through the repository, then writes the same request to local storage,
 * and returns only the first call's Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetUserPreferencesRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetUserPreferencesInteractor(private val userRepository: UserRepository) : ResultUseCase<SetUserPreferencesRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SetUserPreferencesRequest): Boolean {
        val successful = userRepository.setUserPreferences(params)
        // This local write runs whatever the first call returned, so a false result still updates
        // the local copy.
        userRepository.setUserPreferencesLocal(params)
        return successful
    }
}
