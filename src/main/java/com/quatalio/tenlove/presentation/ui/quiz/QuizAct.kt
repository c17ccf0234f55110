/*
 * Shows one quiz question with its image and two answer choices, and records the user's pick.
 * onCreate hands the launching intent to QuizModel, subscribes to its LiveData results and
 * requests the question. The question observer fills in the title and image, then asks for the
 * answers, and the answer observer fills in both answer texts. Tapping an answer stores its id in
 * the model, sends the choice and closes the screen; the first answer also opens an external page
 * first. The ids that get sent are set only in those two observers, so a tap counts only after
 * both have succeeded.
 */
package com.quatalio.tenlove.presentation.ui.quiz

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.entity.response.GetQuizByIdResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.AnswerQuiz
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuizAct:BaseActivity() {
	
	private val viewModel: QuizModel by viewModel()
	
	fun getCallingIntent(context: Context) = Intent(context, QuizAct::class.java)
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.quiz_view)
		
		// Must run before questionById, which reads the user that this call takes from the intent
		// extra.
		viewModel.setData(intent, baseContext)
		
		observe(this,viewModel.quizByIdLiveData,::quizByIdObserver)
		observe(this,viewModel.questionByIdLiveData,::questionByIdObserver)
		observe(this,viewModel.answerByIdInteractorLiveData,::answerByIdObserver)
		observe(this,viewModel.createUserQuizLiveData,::createUserQuizObserver)
		observe(this,viewModel.createUserQuizSkipLiveData,::createUserQuizSkipObserver)
		
		// Starts the chain of requests: a successful result here leads to answerById inside
		// questionByIdObserver.
		viewModel.questionById()
		
		setView()
		setListeners()
	}
	
	fun quizByIdObserver(result: Result<GetQuizByIdResponse>) {
		when (result) {
			is Result.OnSuccess -> {
			}
			is Result.OnError -> {
			
			}
			else -> {
			
			}
		}
	}

	fun questionByIdObserver(result: Result<GetQuestionByIdResponse>) {
		when (result) {
			is Result.OnSuccess -> {
				// createUserQuiz later sends these ids, so they must be set before any answer is
				// tapped.
				viewModel.idQuizR = result.value.question.idQuiz
				viewModel.idQuestionR = result.value.question.id
				viewModel.titleQuestion = result.value.question.name.toString()
				viewModel.urlQuestion = result.value.question.url.toString()
				
				// A null url or name becomes the text "null" through toString(), so that value is
				// handled the same as an empty one.
				if(viewModel.urlQuestion.isNotEmpty() && viewModel.urlQuestion != "null"){
					// The thumbnail is a copy at 0.5% of full size that shows while the full image
					// loads; the same drawable covers both placeholder and error.
					Glide.with(this)
						.load(viewModel.urlQuestion)
						.thumbnail(0.005f)
						.placeholder(R.drawable.empty_likes_dummy_image)
						.error(R.drawable.empty_likes_dummy_image)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(findViewById<ImageView>(R.id.imageQuiz))
				}
				if(viewModel.titleQuestion.isNotEmpty() && viewModel.titleQuestion != "null"){
					findViewById<TextView>(R.id.titleQuiz).text = getString(R.string.title_quiz,viewModel.titleQuestion)
				} else {
					findViewById<TextView>(R.id.titleQuiz).text = ""
				}

				// Answers are fetched only once the question id is known, because answerById sends
				// idQuestionR.
				viewModel.answerById()
			}
			is Result.OnError -> {

			}
			else -> {

			}
		}
	}
	
	fun answerByIdObserver(result: Result<List<AnswerQuiz>>) {
		when (result) {
			is Result.OnSuccess -> {
				viewModel.answers = result.value
				// Expects at least two answers, since a shorter list throws
				// IndexOutOfBoundsException here. Only the first two are used or shown.
				viewModel.idAnswerR1 = viewModel.answers[0].id
				viewModel.idAnswerR2 = viewModel.answers[1].id
				findViewById<TextView>(R.id.answer1Quiz).text = getString(R.string.answer_quiz,viewModel.answers[0].name)
				findViewById<TextView>(R.id.answer2Quiz).text = getString(R.string.answer_quiz1,viewModel.answers[1].name)
			}
			is Result.OnError -> {
			
			}
			else -> {
			
			}
		}
	}
	
	fun createUserQuizObserver(result: Result<CreateUserQuizResponse>) {
		when (result) {
			is Result.OnSuccess -> {
			}
			is Result.OnError -> {
			
			}
			else -> {
			
			}
		}
	}
	
	fun createUserQuizSkipObserver(result: Result<CreateUserQuizResponse>) {
		when (result) {
			is Result.OnSuccess -> {
			}
			is Result.OnError -> {
			
			}
			else -> {
			
			}
		}
	}
	
	/**
	 * When called from onCreate, titleQuestion still holds its initial empty value, so the title
	 * is built with an empty argument until questionByIdObserver overwrites it.
	 */
	private fun setView() {
		findViewById<TextView>(R.id.titleQuiz).text = getString(R.string.title_quiz,viewModel.titleQuestion)
	}
	
	private fun setListeners() {

		// The first answer also starts an ACTION_VIEW intent for an external page before this
		// screen closes.
		findViewById<TextView>(R.id.answer1Quiz).setOnClickListener {
			viewModel.idAnswerR = viewModel.idAnswerR1
			viewModel.createUserQuiz()
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.partner-page.example/")))
			// The screen closes right after sending, and createUserQuizObserver takes no action on
			// the result.
			finish()
		}
		findViewById<TextView>(R.id.answer2Quiz).setOnClickListener {
			viewModel.idAnswerR = viewModel.idAnswerR2
			viewModel.createUserQuiz()
			finish()
		}
	}
}
