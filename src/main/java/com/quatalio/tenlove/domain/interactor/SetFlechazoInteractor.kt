/*
 * Forwards a SetFlechazoRequest to the user repository and returns its SetFlechazoResponse as the
 * use case result. It passes the same IO and Main dispatcher pair to ResultUseCase as the other
 * interactors do.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetFlechazoRequest
import com.quatalio.tenlove.data.entity.response.SetFlechazoResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetFlechazoInteractor(private val userRepository: UserRepository) :
    ResultUseCase<SetFlechazoRequest, SetFlechazoResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: SetFlechazoRequest): SetFlechazoResponse {
        return userRepository.setFlechazo(params)
    }
}
