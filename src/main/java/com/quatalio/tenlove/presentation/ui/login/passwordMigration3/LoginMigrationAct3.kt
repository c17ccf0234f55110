/*
 * Shows the third password-migration screen: onCreate inflates its layout, hands the launching
 * intent to a Koin-injected view model from the second migration step, and wires the migration3
 * button to close the activity.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.ui.login.passwordMigration2.LoginMigrationViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginMigrationAct3:AppCompatActivity() {

    /**
     * Resolved lazily through Koin on first access, which is the setData call in onCreate.
     */
    private val viewModel: LoginMigrationViewModel2 by viewModel()

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, LoginMigrationAct3::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_migration_act3)
        viewModel.setData(intent)

        setListeners()
    }

    private fun setListeners() {
        findViewById<Button>(R.id.migration3Button).setOnClickListener {
            finish()
        }
    }
}
