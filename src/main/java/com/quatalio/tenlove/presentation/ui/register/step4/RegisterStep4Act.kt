/*
 * Asks for the birth date in the fourth registration step. onCreate reads the User from the
 * intent, has the view model seed a default birth date, shows the first name in the heading and
 * wires the listeners. A date picked in the dialog goes into the view model's calendar. The age is
 * then recomputed, and the field and next button are restyled by whether that age reaches the
 * minimum. The next button writes the date as a string onto the user and navigates to step five.
 */
package com.quatalio.tenlove.presentation.ui.register.step4

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class RegisterStep4Act : StyleUtility() {

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep4Act::class.java)
    }

    private val viewModel: RegisterStep4Model by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_4)

        viewModel.setData(intent)
        // init must run after setData and before the picker opens, because the dialog takes its
        // starting year, month and day from birthDate.
        viewModel.init()

        setView()
        setListeners()
    }

    private fun setView() {
        val heading = findViewById<TextView>(R.id.register4Title)
        // The first name set in step three fills the heading string's format argument.
        heading.text = getString(R.string.register4_heading, viewModel.user.firstName)
    }

    private fun setListeners() {
        val nextButton = findViewById<MaterialButton>(R.id.register4NextButton)
        buttonStyleChangesInProgress(nextButton, this)

        val registerBack = findViewById<LinearLayout>(R.id.registerBack)
        registerBack.setOnClickListener {
            finish()
        }

        val birthDate = findViewById<EditText>(R.id.register4BirthDay)
        birthDate.setOnClickListener {
            showDatePickerDialog()
        }

        nextButton.setOnClickListener {
            // The age is only computed after a date is picked. Until then it stays 0 and fails
            // this check, so the click does nothing.
            if (isValidAge()) {
                viewModel.user.birthDate = DateUtility.dateToString(viewModel.birthDate)
                viewModel.navigator.navigateToRegisterStep5Act(this, viewModel.user)
            }
        }
    }

    private fun isValidAge(): Boolean {
        return viewModel.isValidAge()
    }

    private fun showDatePickerDialog() {
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, monthOfyear: Int, dayOfmonth: Int ->
                viewModel.birthDate.set(Calendar.YEAR, year)
                // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged.
                viewModel.birthDate.set(Calendar.MONTH, monthOfyear)
                viewModel.birthDate.set(Calendar.DAY_OF_MONTH, dayOfmonth)
                setBirthDate()
            }, viewModel.birthDate[Calendar.YEAR],
            viewModel.birthDate[Calendar.MONTH],
            viewModel.birthDate[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorCyan
            )
        )
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorCyan
            )
        )
    }

    private fun setBirthDate() {
        // The age is recomputed before changeStyle runs, because the validity check reads it.
        viewModel.age = DateUtility.getAge(viewModel.birthDate)
        val birthDateEditText = findViewById<EditText>(R.id.register4BirthDay)
        birthDateEditText.setText(DateUtility.dateToString(viewModel.birthDate))
        changeStyle()
    }

    private fun changeStyle() {
        if (isValidAge()) {
            textStyleChangesSuccess(findViewById(R.id.register4BirthDay), this, R.drawable.ic_calendar_icon)
            buttonStyleChangesSuccess(findViewById(R.id.register4NextButton), this)
        } else {
            textStyleChangesFail(findViewById(R.id.register4BirthDay), this, R.drawable.ic_calendar_icon)
            buttonStyleChangesInProgress(findViewById(R.id.register4NextButton), this)
        }
    }
}
