/*
 * Acts as an intro screen for the February 14 flow. It moves on to the question screen either when
 * a five-second timer fires or when the user taps the GIF. The Timer is kept in a field so that
 * both the tap handler and onDestroy can cancel it. This way the delayed launch cannot fire after
 * the user has already moved on or the screen is gone.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.principal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.februaryFourteen.question.FebruaryQuestionActivity

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.droidsonroids.gif.GifImageView

class FebruaryPrincipalActivity : BaseActivity() {

    var timer : Timer? = null

    private val viewModel: FebruaryPrincipalViewModel by viewModel()

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, FebruaryPrincipalActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_14_february_principal)
        viewModel.setData(intent, baseContext)

        Timer().also { timer ->
            this.timer = timer
            // The TimerTask runs on the Timer's background thread, not the main thread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val intent = Intent(this@FebruaryPrincipalActivity, FebruaryQuestionActivity::class.java)
                    intent.putExtra("USER_EXTRA", viewModel.user)
                    startActivity(intent)
                    finish()
                }
            }, 5000)
        }

        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This only takes effect for a launch made with request code 1 that returns RESULT_OK, and
        // then it closes this screen too.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling here stops a pending task from opening the question screen after this
        // activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    fun setListeners() {
        findViewById<GifImageView>(R.id.gift_february).setOnClickListener {
            // Cancelling first keeps the timer from opening the question screen a second time
            // after this tap has already navigated.
            timer?.cancel()
            viewModel.navigator.navigateToFebruaryFourteenQuestion(this, viewModel.user)
        }
    }
}
