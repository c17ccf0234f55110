/*
 * Holds the state of one quiz screen and turns it into server requests. Each request method builds
 * a request from the current user and the stored ids, then passes it to an interactor together
 * with a MutableLiveData, which the screen observes for the Result. The screen fills in the ids
 * from earlier results, so the calls must come in order: setData, then questionById, then
 * answerById, then createUserQuiz once idAnswerR is chosen.
 */
package com.quatalio.tenlove.presentation.ui.quiz

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.CreateUserQuizRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizSkipRequest
import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.entity.request.GetQuestionByIdRequest
import com.quatalio.tenlove.data.entity.request.GetQuizByIdRequest
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.entity.response.GetQuizByIdResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.CreateUserQuizInteractor
import com.quatalio.tenlove.domain.interactor.CreateUserQuizSkipInteractor
import com.quatalio.tenlove.domain.interactor.GetAnswerByIdInteractor
import com.quatalio.tenlove.domain.interactor.GetQuestionByIdInteractor
import com.quatalio.tenlove.domain.interactor.GetQuizByIdInteractor
import com.quatalio.tenlove.domain.model.AnswerQuiz
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class QuizModel(
	private val quizByIdInteractor: GetQuizByIdInteractor,
	private val questionByIdInteractor:GetQuestionByIdInteractor,
	private val answerByIdInteractor: GetAnswerByIdInteractor,
	private val createUserQuizInteractor:CreateUserQuizInteractor,
	private val createUserQuizSkipInteractor:CreateUserQuizSkipInteractor,
	val navigator: Navigator
): ViewModel(){
	
	/**
	 * Set only by setData. Reading it before a User was found in the intent throws
	 * UninitializedPropertyAccessException, and every request method reads it.
	 */
	lateinit var user: User
	var idQuizR: Long = 0
	var idQuestionR: Long = 0
	var idAnswerR1: Long = 0
	var idAnswerR2: Long = 0
	/**
	 * The chosen answer, copied from idAnswerR1 or idAnswerR2 just before createUserQuiz. It stays
	 * 0 if that copy has not happened.
	 */
	var idAnswerR: Long = 0
	var titleQuestion: String = ""
	var urlQuestion: String = ""
	/**
	 * Assigned by the screen from the answer result; reading it earlier throws.
	 */
	lateinit var answers:List<AnswerQuiz>
	
	val quizByIdLiveData = MutableLiveData<Result<GetQuizByIdResponse>>()
	val questionByIdLiveData = MutableLiveData<Result<GetQuestionByIdResponse>>()
	val answerByIdInteractorLiveData = MutableLiveData<Result<List<AnswerQuiz>>>()
	val createUserQuizLiveData = MutableLiveData<Result<CreateUserQuizResponse>>()
	val createUserQuizSkipLiveData = MutableLiveData<Result<CreateUserQuizResponse>>()


	fun quizById(){
		// The first argument is the literal 1, not a stored id.
		val request = GetQuizByIdRequest(1,user.id)
		quizByIdInteractor.execute(quizByIdLiveData,request)
	}

	fun questionById(){
		val request = GetQuestionByIdRequest(user.id)
		questionByIdInteractor.execute(questionByIdLiveData,request)
	}

	fun answerById() {
		val request = GetAnswerByIdRequest(idQuestionR,user.id)
		answerByIdInteractor.execute(answerByIdInteractorLiveData,request)
	}

	fun createUserQuiz(){
		// The closing false flag marks an answered submission, while the skip request sends true
		// and no answer id.
		val request = CreateUserQuizRequest(user.id,idQuizR,idQuestionR,idAnswerR,false)
		createUserQuizInteractor.execute(createUserQuizLiveData,request)
	}

	fun createUserQuizSkip(){
		val request = CreateUserQuizSkipRequest(user.id,idQuizR,idQuestionR,true)
		createUserQuizSkipInteractor.execute(createUserQuizSkipLiveData,request)
	}
	
	fun setData(intent: Intent, context: Context) {
		// A missing extra, or one of another type, leaves user unset without raising an error
		// here. The failure shows up later, at the first request.
		val extra: Any? = intent.getSerializableExtra("USER_EXTRA")
		if (extra is User) {
			user = extra
		}
	}
}
