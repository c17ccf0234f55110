/*
 * Holds the state for the question screen and sends three requests through interactors, each
 * posting its Result to its own LiveData. setData takes the user from the intent, and every
 * request reads user.id, so a request made before a user is stored throws. The quiz, question and
 * answer ids start at 0L until the activity writes them from the campaign response. createUserQuiz
 * builds its request from whatever values the fields hold when it is called.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.question

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.CreateUserQuizRequest
import com.quatalio.tenlove.data.entity.request.CreateUserQuizSkipRequest
import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.response.CreateUserQuizResponse
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.CreateUserQuizInteractor
import com.quatalio.tenlove.domain.interactor.CreateUserQuizSkipInteractor
import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import com.quatalio.tenlove.domain.model.AnswerQuiz
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class FebruaryQuestionViewModel(
    private val februaryCampaignInteractor: FebruaryCampaignInteractor,
    private val createUserQuizInteractor: CreateUserQuizInteractor,
    private val createUserQuizSkipInteractor: CreateUserQuizSkipInteractor,
    val navigator: Navigator
) : ViewModel() {

    /**
     * Assigned only when the intent carries a User under USER_EXTRA; otherwise it stays
     * uninitialized.
     */
    lateinit var user: User
    var idAnswerR1: Long = 0L
    var idAnswerR2: Long = 0L
    var idQuizR: Long = 0L
    var idQuestionR: Long = 0L
    /**
     * The answer actually sent, copied by the activity from idAnswerR1 or idAnswerR2 just before
     * createUserQuiz.
     */
    var idAnswerR: Long = 0L
    var skipUserQuiz: Boolean = false
    var titleQuestion: String = ""
    lateinit var answers: List<AnswerQuiz>



    val februaryCampaignLiveData = MutableLiveData<Result<FebruaryCampaignResponse>>()
    val createUserQuizLiveData = MutableLiveData<Result<CreateUserQuizResponse>>()
    val createUserQuizSkipLiveData = MutableLiveData<Result<CreateUserQuizResponse>>()

    fun setData(
        intent: Intent,
        context: Context
    ) {
        // The safe cast yields null for a missing or non-User extra, which leaves user unset.
        val user = intent.getSerializableExtra("USER_EXTRA") as? User
        if (user != null) {
            this.user = user
        }
    }



    fun februaryCampaign() {
        with(FebruaryCampaignRequest(user.id)) {
            februaryCampaignInteractor.execute(februaryCampaignLiveData, this)
        }
    }

    fun createUserQuiz() {
        // Values are read at call time, so they must be assigned before this call, for example
        // idAnswerR = idAnswerR2 and skipUserQuiz = true for the no answer.
        with(CreateUserQuizRequest(user.id,idQuizR,idQuestionR,idAnswerR, skipUserQuiz)) {
            createUserQuizInteractor.execute(createUserQuizLiveData, this)
        }
    }

    fun createUserQuizSkip() {
        // The last request field is always true here, regardless of the skipUserQuiz flag.
        with(CreateUserQuizSkipRequest(user.id,idQuizR, idQuestionR, true)) {
            createUserQuizSkipInteractor.execute(createUserQuizSkipLiveData, this)
        }
    }


}
