/*
 * Reports a subscription flag for a GetSubscriptionRequest by returning the Boolean that
 * UserRepository.getSubscription yields, unchanged.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetSubscriptionInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<GetSubscriptionRequest, Boolean>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    /**
     * There is no fallback here: an exception from the repository leaves executeOnBackground
     * instead of turning into false.
     */
    override suspend fun executeOnBackground(params: GetSubscriptionRequest): Boolean =
        userRepository.getSubscription(params)
}
