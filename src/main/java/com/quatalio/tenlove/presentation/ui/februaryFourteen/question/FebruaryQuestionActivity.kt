/*
 * Runs a screen that asks one question with a yes and a no answer. On creation it hands the intent
 * to the view model, subscribes to the campaign and quiz results, and only then requests the
 * campaign. A successful campaign result copies the quiz, question, title and the first two answer
 * ids into the view model. Either tap copies one stored answer id into idAnswerR, sends the answer
 * and navigates away at once, without waiting for the quiz result.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FebruaryQuestionActivity : BaseActivity() {

    private val viewModel: FebruaryQuestionViewModel by viewModel()

    override fun onCreate(saveInstaceState: Bundle?) {
        super.onCreate(saveInstaceState)
        setContentView(R.layout.activity_14_february_question)
        // Must run before februaryCampaign, because that call reads the lateinit user that this
        // step sets.
        viewModel.setData(intent, baseContext)
        observe(this, viewModel.februaryCampaignLiveData, ::februaryCampaignObserver)
        observe(this, viewModel.createUserQuizLiveData, ::createUserQuizObserver)
        viewModel.februaryCampaign()
        setView()
        setListeners()
    }

    override fun onBackPressed() {
        // The user is sent home with the argument 1, and finish removes this screen from the back
        // stack.
        viewModel.navigator.navigateToHome(this, viewModel.user, 1)
        finish()
    }


    internal fun februaryCampaignObserver(februaryCampaign: Result<FebruaryCampaignResponse>?)  {
       when (februaryCampaign){
           is Result.OnSuccess ->{
               viewModel.idQuizR = februaryCampaign.value.idQuiz
               viewModel.idQuestionR = februaryCampaign.value.idQuestion
               viewModel.titleQuestion = februaryCampaign.value.idQuestionName.toString()
               viewModel.answers = februaryCampaign.value.answers
               // Index 0 is treated as the yes answer and index 1 as the no answer, so a list with
               // fewer than two entries throws here.
               viewModel.idAnswerR1 = viewModel.answers[0].id
               viewModel.idAnswerR2 = viewModel.answers[1].id
           }
           else -> {}
       }
    }

    internal fun createUserQuizObserver(createUserQuiz: Result<CreateUserQuizResponse>?) {
        when (createUserQuiz) {
            is Result.OnSuccess -> {
            }
            else -> {}
        }
    }

    private fun setView() = with(viewModel) {
    }

    private fun setListeners() {

        findViewById<TextView>(R.id.answerFebruaryYes)
            .setOnClickListener {
                // If the campaign result has not arrived yet, this copies the default 0L.
                viewModel.idAnswerR = viewModel.idAnswerR1
                viewModel.createUserQuiz()
                viewModel.navigator.navigateToFebruaryFourteenChooseProfile(this, viewModel.user)
            }

        findViewById<TextView>(R.id.answerFebruaryNo)
            .setOnClickListener {
                viewModel.idAnswerR = viewModel.idAnswerR2
                // The no path sends the request with skipUserQuiz set to true, while the yes path
                // leaves the flag at whatever value it already holds.
                viewModel.skipUserQuiz = true
                viewModel.createUserQuiz()
                viewModel.navigator.navigateToHome(this, viewModel.user, 1)
            }
    }


    fun getCallingIntent(context: Context): Intent =
        Intent(context, FebruaryQuestionActivity::class.java)


}
