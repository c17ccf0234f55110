/*
 * Wraps UserRepository.createUserQuiz as a ResultUseCase built with Dispatchers.IO and
 * Dispatchers.Main, yielding the repository's CreateUserQuizResponse.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.CreateUserQuizRequest
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class CreateUserQuizInteractor (private val userRepository: UserRepository) : ResultUseCase<CreateUserQuizRequest, CreateUserQuizResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The request goes through unchanged, and nothing here catches a repository exception, so any
     * failure reaches the base class.
     */
    override suspend fun executeOnBackground(params: CreateUserQuizRequest): CreateUserQuizResponse = userRepository.createUserQuiz(params)
}
