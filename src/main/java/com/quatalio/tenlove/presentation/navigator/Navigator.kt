/*
 * Builds and fires every screen transition, external system screen and in-app broadcast of the app
 * from one stateless class. Each navigation method creates an Intent for a target activity through
 * its getCallingIntent, attaches values under string keys that the target reads back, then starts
 * it. Most methods take a nullable Context and do nothing when it is null; the ones that expect a
 * result take an Activity and pass a fixed request code that the caller's onActivityResult must
 * match. Some transitions add CLEAR_TOP, NEW_TASK and CLEAR_TASK so the target replaces the whole
 * back stack.
 */
package com.quatalio.tenlove.presentation.navigator

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.InstagramMediaResponse
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.cardGame.CardGameActivity
import com.quatalio.tenlove.presentation.ui.changePassword.ChangePassword
import com.quatalio.tenlove.presentation.ui.chatConversation.ChatConversationActivity
import com.quatalio.tenlove.presentation.ui.editProfile.EditProfile
import com.quatalio.tenlove.presentation.ui.februaryFourteen.chooseProfile.FebruaryChooseProfileActivity
import com.quatalio.tenlove.presentation.ui.februaryFourteen.finalProfile.FebruaryFinalProfileActivity
import com.quatalio.tenlove.presentation.ui.februaryFourteen.principal.FebruaryPrincipalActivity
import com.quatalio.tenlove.presentation.ui.februaryFourteen.question.FebruaryQuestionActivity
import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPassword.ForgotPassword
import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordInstruction.ForgotPasswordInstruction
import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordSuccess.ForgotPasswordSuccess
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.imagePicker.ImagePickerActivity
import com.quatalio.tenlove.presentation.ui.instagram.InstagramImagesActivity
import com.quatalio.tenlove.presentation.ui.locationSettings.PopularLocations
import com.quatalio.tenlove.presentation.ui.locationSettings.SearchPlaces
import com.quatalio.tenlove.presentation.ui.locationSettings.SettingsLocation
import com.quatalio.tenlove.presentation.ui.login.login1.LoginActivityStep1
import com.quatalio.tenlove.presentation.ui.login.login2.LoginActivityStep2
import com.quatalio.tenlove.presentation.ui.login.loginOptions.LoginOptions
import com.quatalio.tenlove.presentation.ui.login.passwordMigration1.LoginMigrationAct1
import com.quatalio.tenlove.presentation.ui.login.passwordMigration2.LoginMigrationAct2
import com.quatalio.tenlove.presentation.ui.login.passwordMigration3.LoginMigrationAct3
import com.quatalio.tenlove.presentation.ui.matchActivity.MatchScreen
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesActivity
import com.quatalio.tenlove.presentation.ui.notificationSettings.mailNotifications.SettingsMailNotification
import com.quatalio.tenlove.presentation.ui.notificationSettings.pushNotifications.SettingsPushNotification
import com.quatalio.tenlove.presentation.ui.notificationSettings.teamNotifications.SettingsTeamNotification
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscription
import com.quatalio.tenlove.presentation.ui.profilePreview.NewProfileViewActivity
import com.quatalio.tenlove.presentation.ui.profilePreview.ProfilePreviewActivity
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ImageUploadSelectionAct
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileSetup1Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.ProfileSetup2Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step3.ProfileSetup3Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step4.ProfileSetup4Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step5.ProfileSetup5Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step7.ProfileSetup7Act
import com.quatalio.tenlove.presentation.ui.quiz.QuizAct
import com.quatalio.tenlove.presentation.ui.register.step1.RegisterStep1Act
import com.quatalio.tenlove.presentation.ui.register.step10.RegisterStep10Act
import com.quatalio.tenlove.presentation.ui.register.step2.RegisterStep2Act
import com.quatalio.tenlove.presentation.ui.register.step3.RegisterStep3Act
import com.quatalio.tenlove.presentation.ui.register.step4.RegisterStep4Act
import com.quatalio.tenlove.presentation.ui.register.step5.RegisterStep5Act
import com.quatalio.tenlove.presentation.ui.register.step6.RegisterStep6Act
import com.quatalio.tenlove.presentation.ui.register.step7.RegisterStep7Act
import com.quatalio.tenlove.presentation.ui.register.step8.RegisterStep8Act
import com.quatalio.tenlove.presentation.ui.register.step9.RegisterStep9Act
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileView
import com.quatalio.tenlove.presentation.ui.walkover.WalkOver

/**
 * Holds no fields, so one instance can be shared and called in any order. The extra keys are plain
 * strings repeated in each method and read by exact text in the target screens, so renaming one
 * here needs the same change on the receiving side.
 */
class Navigator {

    /**
     * Starts LoginActivityStep1 with no extras and no flags, so it stacks on top of the current
     * screen.
     */
    fun navigateToLogin(context: Context?) {
        context?.let {
            context.startActivity(LoginActivityStep1().getCallingIntent(context))
        }
    }

    /**
     * Opens the system share flow with a plain-text message. No chooser is wrapped around the
     * intent, so if no installed app handles ACTION_SEND, startActivity throws
     * ActivityNotFoundException, which this method does not catch.
     */
    fun shareApp(context: Context?) {
        context?.let {
            val myIntent = Intent()
            myIntent.action = Intent.ACTION_SEND
            // The shared text is the localized string with the literal package-style name appended
            // directly, with no separator added here, so any spacing must come from the string
            // resource.
            myIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.profile_share_app_text) + "com.quatalio.TenLove")
            myIntent.type = "text/plain"
            context.startActivity(myIntent)
        }
    }

    fun navigateToLoginOptions(context: Context?) {
        context?.let {
            context.startActivity(LoginOptions().getCallingIntent(context))
        }
    }

    /**
     * The three flags together make WalkOver the only activity in a fresh task, so Back from it
     * leaves the app instead of returning to the screen that called this.
     */
    fun navigateToWalkOver(context: Context?) {
        context?.let {
            val intent = WalkOver().getCallingIntent(context)
            // NEW_TASK is what lets this start from a non-Activity Context; CLEAR_TASK only takes
            // effect together with it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Same stack reset as navigateToWalkOver, plus a boolean marker extra that WalkOver can check
     * to tell this entry apart from a normal one.
     */
    fun navigateToWalkOverAfterDelete(context: Context?) {
        context?.let {
            val intent = WalkOver().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Only ever set to true here; a launch through navigateToWalkOver leaves the key
            // absent, so a reader gets its default.
            intent.putExtra("BROADCAST_ID_DEACTIVATED", true)
            context.startActivity(intent)
        }
    }

    /**
     * Steps 1 and 2 of registration carry no data; from step 3 on every step receives the User
     * under USER_EXTRA, so the object is handed from screen to screen along the flow.
     */
    fun navigateToRegisterStep1Act(context: Context?) {
        context?.let {
            context.startActivity(RegisterStep1Act().getCallingIntent(context))
        }
    }

    fun navigateToRegisterStep2Act(context: Context?) {
        context?.let {
            context.startActivity(RegisterStep2Act().getCallingIntent(context))
        }
    }

    /**
     * Steps 3 through 8 all follow one pattern: no flags, so each step stacks on the previous one
     * and Back walks through them. User must be Parcelable or Serializable for putExtra to accept
     * it.
     */
    fun navigateToRegisterStep3Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep3Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToRegisterStep4Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep4Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToRegisterStep5Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep5Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToRegisterStep6Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep6Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToRegisterStep7Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep7Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToRegisterStep8Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep8Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Shortcut for the three-argument navigateToMain with a fixed fragment number of 1, for
     * example opening HomeScreen with HOME_FRAGMENT_NUMBER equal to 1.
     */
    fun navigateToMain(context: Context?, user: User) {
        context?.let {
            // The number is passed through unchanged to HOME_FRAGMENT_NUMBER; how HomeScreen maps
            // it to a tab is decided there.
            val selectedFragmentNumber = 1
            navigateToHome(context, user, selectedFragmentNumber)
        }
    }

    /**
     * Takes a non-null Context, so it has no null guard of its own; the navigateToMain overloads
     * perform that check before calling it. It clears the whole task, so HomeScreen becomes the
     * root and every earlier screen, such as the registration or login steps, is finished.
     */
    fun navigateToHome(context: Context, user: User, selectedFragmentNumber: Int) {
        // let here only scopes the block; since context is non-null it always runs.
        context.let {
            val intent = HomeScreen().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("USER_EXTRA", user)
            intent.putExtra("HOME_FRAGMENT_NUMBER", selectedFragmentNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Null-safe entry point for opening HomeScreen on a chosen fragment, for example 3 gives
     * HOME_FRAGMENT_NUMBER equal to 3.
     */
    fun navigateToMain(context: Context?, user: User, selectedFragmentNumber: Int) {
        context?.let {
            navigateToHome(context, user, selectedFragmentNumber)
        }
    }

    /**
     * Unlike steps 3 to 8, steps 9 and 10 reset the task, so once reached the user cannot press
     * Back into the earlier registration steps.
     */
    fun navigateToRegister9Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep9Act().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Quiz and the four February screens below share the same shape as the plain registration
     * steps: one User extra, no flags.
     */
    fun navigateToQuiz(context: Context?, user: User) {
        context?.let {
            val intent = QuizAct().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToFebruaryFourteenPrincipal(context: Context?, user: User) {
        context?.let {
            val intent = FebruaryPrincipalActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToFebruaryFourteenQuestion(context: Context?, user: User) {
        context?.let {
            val intent = FebruaryQuestionActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToFebruaryFourteenChooseProfile(context: Context?, user: User) {
        context?.let {
            val intent = FebruaryChooseProfileActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToFebruaryFourteenFinalProfile(context: Context?, user: User) {
        context?.let {
            val intent = FebruaryFinalProfileActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Same stack reset as step 9, so step 10 also starts a fresh task holding only this screen.
     */
    fun navigateToRegisterStep10Act(context: Context?, user: User) {
        context?.let {
            val intent = RegisterStep10Act().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Result-returning variant: requires a real Activity and uses request code 7, so the caller's
     * onActivityResult receives the outcome under that code. TYPE_EXTRA carries the isForProfile
     * flag.
     */
    fun navigateToInstagramActResult(context: Activity, instagramMediaResponse: InstagramMediaResponse, user: User, isForProfile: Boolean) {
        val intent = InstagramImagesActivity().getCallingIntent(context)
        intent.putExtra("IMAGE_EXTRA", instagramMediaResponse)
        intent.putExtra("USER_EXTRA", user)
        intent.putExtra("TYPE_EXTRA", isForProfile)
        context.startActivityForResult(intent, 7)
    }

    /**
     * Same extras as navigateToInstagramActResult but started without a request code, so no result
     * comes back to the caller; use this only when the outcome is not needed.
     */
    fun navigateToInstagramAct(context: Context?, instagramMediaResponse: InstagramMediaResponse, user: User, isForProfile: Boolean) {
        context?.let {
            val intent = InstagramImagesActivity().getCallingIntent(context)
            intent.putExtra("IMAGE_EXTRA", instagramMediaResponse)
            intent.putExtra("USER_EXTRA", user)
            intent.putExtra("TYPE_EXTRA", isForProfile)
            context.startActivity(intent)
        }
    }

    /**
     * The three notification settings screens each receive the User and stack on the current
     * screen with no flags.
     */
    fun navigateToPushNotificationsSettings(context: Context?, user: User) {
        context?.let {
            val intent = SettingsPushNotification().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToMailNotificationsSettings(context: Context?, user: User) {
        context?.let {
            val intent = SettingsMailNotification().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToTeamNotificationsSettings(context: Context?, user: User) {
        context?.let {
            val intent = SettingsTeamNotification().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Profile setup screens
     */

    fun navigateToProfileSetup1(context: Context?, user: User) {
        // The seven profile setup steps are all opened the same way, each taking the User under
        // USER_EXTRA and stacking with no flags, so Back returns to the previous step.
        context?.let {
            val intent = ProfileSetup1Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup2(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup2Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup3(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup3Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup4(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup4Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup5(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup5Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup6(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup6Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToProfileSetup7(context: Context?, user: User) {
        context?.let {
            val intent = ProfileSetup7Act().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Login Screens
     */

    fun navigateToLoginStep2(context: Context?, email: String) {
        // Login steps pass the typed email as a String under EMAIL_EXTRA rather than a User, since
        // no User exists yet at this point.
        context?.let {
            val intent = LoginActivityStep2().getCallingIntent(context)
            intent.putExtra("EMAIL_EXTRA", email)
            context.startActivity(intent)
        }
    }

    /**
     * First migration step only needs the email; later steps receive the values collected along
     * the way.
     */
    fun navigateToLoginMigration1(context: Context?, email: String) {
        context?.let {
            val intent = LoginMigrationAct1().getCallingIntent(context)
            intent.putExtra("EMAIL_EXTRA", email)
            context.startActivity(intent)
        }
    }

    /**
     * Passes the id as a Long, and the name and password as Strings; the target must read ID_EXTRA
     * with getLongExtra to get the stored value back.
     */
    fun navigateToLoginMigration2(context: Context?, id: Long, password: String, name: String) {
        context?.let {
            val intent = LoginMigrationAct2().getCallingIntent(context)
            intent.putExtra("ID_EXTRA", id)
            intent.putExtra("NAME_EXTRA", name)
            intent.putExtra("PASSWORD_EXTRA", password)
            context.startActivity(intent)
        }
    }

    /**
     * Last migration step carries no extras.
     */
    fun navigateToLoginMigration3(context: Context?) {
        context?.let {
            val intent = LoginMigrationAct3().getCallingIntent(context)
            context.startActivity(intent)
        }
    }

    /**
     * ForgotPassword and ForgotPasswordInstruction both clear the task, so each becomes the only
     * screen; ForgotPasswordSuccess below stacks normally on top of the instruction screen.
     */
    fun navigateToForgotPassword(context: Context?, email: String) {
        context?.let {
            val intent = ForgotPassword().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("EMAIL_EXTRA", email)
            context.startActivity(intent)
        }
    }

    fun navigateToForgotPasswordInstruction(context: Context?, email: String) {
        context?.let {
            val intent = ForgotPasswordInstruction().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("EMAIL_EXTRA", email)
            context.startActivity(intent)
        }
    }

    /**
     * No flags here, so Back from the success screen returns to whatever screen opened it.
     */
    fun navigateToForgotPasswordSuccess(context: Context?, email: String) {
        context?.let {
            val intent = ForgotPasswordSuccess().getCallingIntent(context)
            intent.putExtra("EMAIL_EXTRA", email)
            context.startActivity(intent)
        }
    }

    /**
     * Settings Screens
     */
    fun navigateToSettingsNew(context: Context?, user: User) {
        // Settings and edit profile screens receive the current User and stack normally.
        context?.let {
            val intent = SettingProfileView().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToEditProfile(context: Context?, user: User) {
        context?.let {
            val intent = EditProfile().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Result-returning launch with request code 6; IMAGE_INDEX_EXTRA tells the target which image
     * slot, for example 0 for the first, is being replaced so the result can be matched to that
     * slot.
     */
    fun navigateToImageUploadSelectionAct(context: AppCompatActivity, position: Int, user: User) {
        val intent = ImageUploadSelectionAct().getCallingIntent(context)
        intent.putExtra("IMAGE_INDEX_EXTRA", position)
        intent.putExtra("USER_EXTRA", user)
        context.startActivityForResult(intent, 6)
    }

    /**
     * Opens a profile for viewing: SELECTED_USER_EXTRA is the profile shown, USER_EXTRA the
     * signed-in owner. Here CHAT_EXTRA holds a Boolean, while navigateToChatConversation stores a
     * Chat under the same key for a different target.
     */
    fun navigateToProfilePreview(context: Context?, user: User, ownerUser: User, isChat: Boolean, isTopProfile: Boolean?) {
        context?.let {
            val intent = ProfilePreviewActivity().getCallingIntent(context)
            intent.putExtra("SELECTED_USER_EXTRA", user)
            intent.putExtra("USER_EXTRA", ownerUser)
            intent.putExtra("CHAT_EXTRA", isChat)
            // isTopProfile is nullable, so this extra may be stored as null; a reader must not
            // assume the key always holds a true or false value.
            intent.putExtra("IS_TOP_PROFILE", isTopProfile)
            context.startActivity(intent)
        }
    }

    /**
     * Identical extras to navigateToProfilePreview but opens NewProfileViewActivity, so the two
     * preview screens can be swapped at call sites without changing the data.
     */
    fun navigateToProfilePreview2(context: Context?, user: User, ownerUser: User, isChat: Boolean, isTopProfile: Boolean?) {
        context?.let {
            val intent = NewProfileViewActivity().getCallingIntent(context)
            intent.putExtra("SELECTED_USER_EXTRA", user)
            intent.putExtra("USER_EXTRA", ownerUser)
            intent.putExtra("CHAT_EXTRA", isChat)
            intent.putExtra("IS_TOP_PROFILE", isTopProfile)
            context.startActivity(intent)
        }
    }

    /**
     * Distance variant: replaces IS_TOP_PROFILE with DISTANCE_EXTRA as a Double, so the target
     * must read it with getDoubleExtra and handle its absence when opened through the other
     * variants.
     */
    fun navigateToProfilePreviewWithDistance(context: Context?, user: User, ownerUser: User, isChat: Boolean, distance: Double) {
        context?.let {
            val intent = ProfilePreviewActivity().getCallingIntent(context)
            intent.putExtra("SELECTED_USER_EXTRA", user)
            intent.putExtra("USER_EXTRA", ownerUser)
            intent.putExtra("CHAT_EXTRA", isChat)
            intent.putExtra("DISTANCE_EXTRA", distance)
            context.startActivity(intent)
        }
    }

    fun navigateToProfilePreview2WithDistance(context: Context?, user: User, ownerUser: User, isChat: Boolean, distance: Double) {
        context?.let {
            val intent = NewProfileViewActivity().getCallingIntent(context)
            intent.putExtra("SELECTED_USER_EXTRA", user)
            intent.putExtra("USER_EXTRA", ownerUser)
            intent.putExtra("CHAT_EXTRA", isChat)
            intent.putExtra("DISTANCE_EXTRA", distance)
            context.startActivity(intent)
        }
    }

    /**
     * Opens the preview as the sole screen of a fresh task and sends neither IS_TOP_PROFILE nor
     * DISTANCE_EXTRA, so the target falls back to its defaults for both.
     */
    fun navigateToProfilePreviewClear(context: Context?, user: User, ownerUser: User, isChat: Boolean) {
        context?.let {
            val intent = ProfilePreviewActivity().getCallingIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("SELECTED_USER_EXTRA", user)
            intent.putExtra("USER_EXTRA", ownerUser)
            intent.putExtra("CHAT_EXTRA", isChat)
            context.startActivity(intent)
        }
    }

    fun navigateToChangePassword(context: Context?, user: User) {
        context?.let {
            val intent = ChangePassword().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Launches the image picker in camera mode with request code 2. Option 3 selects the source
     * inside ImagePickerActivity; the aspect ratio is locked at 1 to 1, so crops come out square.
     */
    fun navigateToImagePickerCamera(activity: AppCompatActivity) {
        val intent = ImagePickerActivity().getCallingIntent(activity)
        intent.putExtra("image_picker_option", 3)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1f)
        intent.putExtra("aspect_ratio_Y", 1f)
        // Only the camera path sets the bitmap size cap, limiting output to 1000 by 1000; the
        // gallery path below sends no size extras.
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        activity.startActivityForResult(intent, 2)
    }

    /**
     * Gallery mode with option 4 and the same square lock. It reuses request code 2, so
     * onActivityResult cannot tell camera from gallery by code alone.
     */
    fun navigateToImagePickerGallery(activity: AppCompatActivity) {
        val intent = ImagePickerActivity().getCallingIntent(activity)
        intent.putExtra("image_picker_option", 4)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1f)
        intent.putExtra("aspect_ratio_Y", 1f)
        activity.startActivityForResult(intent, 2)
    }

    /**
     * Asks any installed camera app to write a full-size photo to the given uri, with request code
     * 3; the result intent may carry no data because the image goes to the uri.
     */
    fun navigateToCamera(activity: AppCompatActivity, uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // On API 21 and below the URI is put in clipData with read and write grants so the camera
        // app receives permission to write to a content uri that belongs to this app.
        if (Build.VERSION.SDK_INT <= 21) {
            intent.clipData = ClipData.newRawUri("", uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // If no activity can handle image capture, nothing is started and the caller never gets a
        // result for code 3.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, 3)
        }
    }

    /**
     * Uses the system picker over shared external images with request code 4; the chosen item's
     * uri comes back in the result intent.
     */
    fun navigateToGallery(activity: AppCompatActivity) {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(galleryIntent, 4)
    }

    fun navigateToNewLikes(context: Context?, user: User) {
        context?.let {
            val intent = NewLikesActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Opens a conversation with both the Chat object and the User; Chat must be Parcelable or
     * Serializable for putExtra to accept it.
     */
    fun navigateToChatConversation(context: Context?, chat: Chat, user: User) {
        context?.let {
            val intent = ChatConversationActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            intent.putExtra("CHAT_EXTRA", chat)
            context.startActivity(intent)
        }
    }

    /**
     * Opens the system page for this app, built from a package: uri with the app's package name,
     * typically so the user can grant permissions; request code 1 lets the caller recheck on
     * return.
     */
    fun openSettings(activity: AppCompatActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, 1)
    }

    /**
     * Opens the system location settings with request code 5, so the caller can check again
     * whether location is on once the user comes back.
     */
    fun openGps(activity: AppCompatActivity) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 5)
    }

    /**
     * Sends the updated User to receivers listening for BROADCAST_UPDATE_USER.
     */
    fun broadcastUser(context: Context, user: User) {
        val intent = Intent("BROADCAST_UPDATE_USER")
        // setPackage limits delivery to receivers inside this app, so the User payload is not sent
        // to other apps.
        intent.setPackage(context.packageName)
        intent.putExtra("USER_EXTRA", user)
        context.sendBroadcast(intent)
    }

    /**
     * These payload-free broadcasts set no package, so they are implicit and reach any receiver
     * registered for the action; since Android 8 manifest-declared receivers no longer get
     * implicit broadcasts, so listeners must be registered at runtime.
     */
    fun broadcastUpdatePremium(context: Context) {
        val intent = Intent("BROADCAST_UPDATE_PREMIUM")
        context.sendBroadcast(intent)
    }

    fun broadcastUpdateFeed(context: Context) {
        val intent = Intent("BROADCAST_UPDATE_FEED")
        context.sendBroadcast(intent)
    }

    fun broadcastReverseFeed(context: Context) {
        val intent = Intent("BROADCAST_REVERSE_FEED")
        context.sendBroadcast(intent)
    }

    fun broadcastUpdateListLocation(context: Context) {
        val intent = Intent("BROADCAST_UPDATE_LIST_LOCATION")
        context.sendBroadcast(intent)
    }

    /**
     * Same package-limited delivery as broadcastUser, but under BROADCAST_UPDATE_LOCATION so
     * location listeners can refresh from the attached User.
     */
    fun broadcastUserandLocation(context: Context, user: User) {
        val intent = Intent("BROADCAST_UPDATE_LOCATION")
        intent.setPackage(context.packageName)
        intent.putExtra("USER_EXTRA", user)
        context.sendBroadcast(intent)
    }

    fun broadcastUpdateEmptyFields(context: Context) {
        val intent = Intent("BROADCAST_UPDATE_EMPTY_FIELDS")
        context.sendBroadcast(intent)
    }

    /**
     * Opens the match screen with the matched user's name and image as plain Strings and the chat
     * id as a Long, so it can display the match without loading the other profile.
     */
    fun navigateToMatchScreen(context: Context?, user: User, chatId: Long, username: String, userImage: String) {
        context?.let {
            val intent = MatchScreen().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            intent.putExtra("CHAT_ID_EXTRA", chatId)
            intent.putExtra("NAME_EXTRA", username)
            intent.putExtra("IMAGE_EXTRA", userImage)
            context.startActivity(intent)
        }
    }

    fun navigateToPlusSubscription(context: Context?, user: User) {
        context?.let {
            val intent = PlusSubscription().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    /**
     * Hands the card list to the game screen along with the current User.
     */
    fun navigateToGameCard(context: Context?, user: User, users: ArrayList<FeedCard>) {
        context?.let {
            val intent = CardGameActivity().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            // ArrayList goes through the Serializable overload of putExtra, so every FeedCard in
            // it is serialized with the intent when the activity starts.
            intent.putExtra("MY_LIKES_EXTRA", users)
            context.startActivity(intent)
        }
    }

    /**
     * The three location screens each receive the current User and stack normally, so Back returns
     * from search or popular places to the screen that opened them.
     */
    fun navigateToLocationSettings(context: Context?, user: User) {
        context?.let {
            val intent = SettingsLocation().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToPopularLocations(context: Context?, user: User) {
        context?.let {
            val intent = PopularLocations().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }

    fun navigateToSearchPlaces(context: Context?, user: User) {
        context?.let {
            val intent = SearchPlaces().getCallingIntent(context)
            intent.putExtra("USER_EXTRA", user)
            context.startActivity(intent)
        }
    }
}
