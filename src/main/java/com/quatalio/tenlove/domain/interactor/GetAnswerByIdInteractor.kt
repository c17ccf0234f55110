/*
 * Loads the quiz answers for a request from QuizAnswerRepository, saves that same list locally
 * through the same repository, then returns it. The IO and Main dispatchers are handed to the
 * ResultUseCase base.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.entity.request.SaveAnswerQuizLocalRequest
import com.quatalio.tenlove.data.repository.QuizAnswerRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.AnswerQuiz
import kotlinx.coroutines.Dispatchers

class GetAnswerByIdInteractor(private val quizAnswerRepository: QuizAnswerRepository) :
    ResultUseCase<GetAnswerByIdRequest, List<AnswerQuiz>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: GetAnswerByIdRequest): List<AnswerQuiz> {
        val answerQuiz = quizAnswerRepository.getAnswerQuiz(params)
        val answerQuizLocal = SaveAnswerQuizLocalRequest(answerQuiz)
        // The local save finishes before the return, so an exception from it means the caller gets
        // no answers even though the fetch succeeded. An empty list is still wrapped and saved.
        quizAnswerRepository.saveAnswerQuizLocal(answerQuizLocal)
        return answerQuiz
    }
}
