/*
 * Connects the view model's userName LiveData to a Compose mutableStateOf, so every new name
 * recomposes ProfileView with it. ProfileView stacks the name, a flexible spacer, the share and
 * report buttons and the bottom action row. The button contents and the row come from
 * NewProfileViewContent, and the clicks call ButtonSectionFirstAction and
 * ButtonSectionSecondAction.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quatalio.tenlove.presentation.ui.theme.TenloveandroidTheme

/**
 * Compose version of the profile screen: the user's name, the share and report buttons and the
 * bottom row of back, dislike, rose, like and boost buttons. The extras sent by the navigator are
 * not read yet.
 */
class NewProfileViewActivity : AppCompatActivity() {

    // Koin 2 resolves the ViewModel store only for a FragmentActivity or a Fragment, hence
    // AppCompatActivity rather than a plain ComponentActivity.
    private val viewModel: NewProfileViewModel by lazy(ProfileViewModelProvider(this, null, null))
    /**
     * This is Compose state read inside setContent, so assigning it from the LiveData observer
     * recomposes ProfileView.
     */
    private val userName = mutableStateOf("")

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, NewProfileViewActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the activity as owner, so the observer is removed when the activity is
        // destroyed.
        viewModel.userName.observe(this) { userName.value = it }
        viewModel.onCreate()
        setContent {
            TenloveandroidTheme {
                // Reading userName.value inside this lambda makes it the scope that recomposes
                // when the name changes.
                ProfileView(userName.value)
            }
        }
    }
}

/**
 * Takes the name as a plain String rather than state, so it can be shown without the activity or
 * view model.
 */
@Composable
fun ProfileView(userName: String) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = userName,
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.subtitle1
        )
        // weight(1f) takes all the height left in the Column, pushing the buttons and the action
        // row to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        ButtonSection()
        // actionBarButtons is a RowScope lambda passed as content, so its five slots become direct
        // children of this Row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = NewProfileViewContent.actionBarButtons
        )
    }
}

/**
 * Share and report buttons; their actions do nothing yet.
 */
@Composable
fun ButtonSection() {
    // The 24 dp side padding insets both buttons from the screen edges.
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        // No content padding, so each button's gradient or solid background fills it.
        Button(
            onClick = ButtonSectionFirstAction,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(0.dp),
            content = NewProfileViewContent.shareButtonContent
        )
        // Padding on the modifier sits outside the button's surface, so it leaves a 16 dp gap
        // above the report button instead of space inside it.
        Button(
            onClick = ButtonSectionSecondAction,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            contentPadding = PaddingValues(0.dp),
            content = NewProfileViewContent.reportButtonContent
        )
    }
}
