/*
 * Same shape as the quiz-creation interactor, but forwards a skip request to
 * UserRepository.createUserQuizSkip and returns the same CreateUserQuizResponse type.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.CreateUserQuizSkipRequest
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers are fixed in the constructor, and the injected repository is the only state
 * kept.
 */
class CreateUserQuizSkipInteractor (private val userRepository: UserRepository) : ResultUseCase<CreateUserQuizSkipRequest, CreateUserQuizResponse>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: CreateUserQuizSkipRequest): CreateUserQuizResponse = userRepository.createUserQuizSkip(params)
}
