/*
 * Shows a registration welcome screen that greets the user by first name, sends a status update
 * for them through the view model, and moves on to step 10. The step can be left in two ways:
 * tapping the button, or a timer task firing. Both carry the same user, and each cancels or is
 * cancelled by the other. onCreate must call setData before anything that reads the view model's
 * lateinit user.
 */
package com.quatalio.tenlove.presentation.ui.register.step9

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.register.step10.RegisterStep10Act

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep9Act : AppCompatActivity() {
    private val viewModel: RegisterStep9Model by viewModel()
    /**
     * Kept as a field so that both onDestroy and the button listener can cancel the pending task.
     */
    var timer: Timer? = null

    /**
     * Builds an explicit intent with no USER_EXTRA, so a screen started only from it would leave
     * setData with nothing to assign.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep9Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_9)
        viewModel.setData(intent)
        // The observer is registered before setUserStatus starts the request that fills this
        // LiveData.
        observe(this, viewModel.setUserStatusInteractorLiveData, ::setUserStatusObserver)
        viewModel.setUserStatus()
        findViewById<TextView>(R.id.welcomeText).text = getString(R.string.register9_head, viewModel.user.firstName)
        setListener()
        // Moves on to the next step automatically after five seconds
        timer = Timer()
        // The task runs on the Timer's own thread after 5_000 ms. The clear-task flags make step
        // 10 the root of a fresh task, and finish removes this screen.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val intent = Intent(this@RegisterStep9Act, RegisterStep10Act::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("USER_EXTRA", viewModel.user)
                startActivity(intent)
                finish()
            }
        }, 5_000)
    }

    /**
     * Cancelling here keeps the timer from opening step 10 after this screen has been destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Only a success whose userStatus is 2 produces output. Other statuses and non-success results
     * are ignored.
     */
    private fun setUserStatusObserver(result: Result<SetUserStatusResponse>) {
        if (result is Result.OnSuccess) {
            when (result.value.userStatus) {
                2 -> {
                    println("Se creó el perfil del usuario.")
                }

            }
        }
    }

    private fun setListener() {
        findViewById<MaterialButton>(R.id.register9NextButton).setOnClickListener {
            // Cancelling first stops the timer from launching step 10 a second time after the
            // manual navigation.
            timer?.cancel()
            viewModel.navigator.navigateToRegisterStep10Act(this, viewModel.user)
        }
    }
}
