/*
 * Shows a new-match screen. onCreate passes the launching intent to the view model. It then fills
 * in the matched user's name and picture and the current user's lowest-ordered profile picture,
 * and wires two buttons. setData must run before setView, because setView reads the view model's
 * lateinit user. One button goes to the main screen with that user, and the other closes this
 * screen.
 */
package com.quatalio.tenlove.presentation.ui.matchActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchScreen : StyleUtility() {

    /**
     * Koin resolves this lazily, on the first access, which is the setData call in onCreate.
     */
    private val viewModel: MatchScreenViewModel by viewModel()

    /**
     * Each of these getters calls findViewById on every access instead of caching the view, so
     * they return views only after setContentView has run.
     */
    private val mainNewMatchSendMessageButton: Button get() = findViewById(R.id.mainNewMatchSendMessageButton)
    private val mainNewMatchContinueButton: Button get() = findViewById(R.id.mainNewMatchContinueButton)
    private val mainNewMatchNameTextView: TextView get() = findViewById(R.id.mainNewMatchNameTextView)
    private val mainNewMatchMatchCircleImageView: CircleImageView get() = findViewById(R.id.mainNewMatchMatchCircleImageView)
    private val mainNewMatchProfileCircleImageView: CircleImageView get() = findViewById(R.id.mainNewMatchProfileCircleImageView)

    /**
     * Builds an explicit intent that targets this screen and adds no extras.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, MatchScreen::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_screen)

        viewModel.setData(intent)

        setView()
        setListener()
    }

    fun setListener(){
        mainNewMatchSendMessageButton.setOnClickListener {
            viewModel.run {
                navigator.navigateToMain(this@MatchScreen, user, 2)
                chatId = 0L
            }
        }

        mainNewMatchContinueButton.setOnClickListener {
            finish()
        }
    }

    private fun setView() {

        viewModel.run {
            mainNewMatchNameTextView.text = getString(R.string.match_head2, matchedUserName)

            when {
                // For a String, firstOrNull gives the first character, so this branch runs only
                // when the image string has no characters, and the profile icon placeholder is
                // shown instead.
                matchedUserImage.firstOrNull() == null -> ImageUtility.setImage(
                    this@MatchScreen,
                    mainNewMatchMatchCircleImageView,
                    null,
                    R.drawable.ic_profile_icon
                )

                else -> ImageUtility.setImage(
                    this@MatchScreen,
                    mainNewMatchMatchCircleImageView,
                    matchedUserImage,
                    R.drawable.ic_profile_icon
                )
            }
        }

        // Sorting by order picks the lowest-ordered image: with orders 3 and 1, the URL of the
        // order-1 image is used. An empty image list falls back to the profile icon.
        when (viewModel.user.images.sortedBy { it.order }.firstOrNull()) {
            null -> ImageUtility.setImage(
                this,
                mainNewMatchProfileCircleImageView,
                null,
                R.drawable.ic_profile_icon
            )
            else -> ImageUtility.setImage(
                this,
                mainNewMatchProfileCircleImageView,
                viewModel.user.images.sortedBy { it.order }.first().url,
                R.drawable.ic_profile_icon
            )
        }

    }
}
