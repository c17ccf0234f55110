/*
 * Shows the user's email with a left icon tinted cyan and a right check icon, and restyles three
 * notification switches as they are toggled. onCreate must set the layout before any findViewById
 * getter is used, and must pass the launching intent to the view model before setView reads
 * viewModel.user. Each switch listener hands the switch back to the view model, which swaps its
 * thumb and track drawables.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.mailNotifications

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quatalio.tenlove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsMailNotification() : AppCompatActivity(), Parcelable {

    /**
     * Koin supplies the view model, which keeps the user read from the intent across configuration
     * changes.
     */
    private val viewModel : SettingsMailNotificationsViewModel by viewModel()
    /**
     * These getters call findViewById on every access, so they work only after setContentView has
     * run in onCreate.
     */
    private val emailSettingsEmail: TextView get() = findViewById(R.id.emailSettingsEmail)
    private val mailNotiBackButton: ImageView get() = findViewById(R.id.mailNotiBackButton)
    private val switchNotificationMatch: Switch get() = findViewById(R.id.switchNotificationMatch)
    private val switchNotificationMessage: Switch get() = findViewById(R.id.switchNotificationMessage)
    private val switchNotificationPromotion: Switch get() = findViewById(R.id.switchNotificationPromotion)

    /**
     * Parcelable creator; createFromParcel reads nothing from the parcel and returns a fresh
     * instance.
     */
    companion object CREATOR : Parcelable.Creator<SettingsMailNotification> {
        override fun createFromParcel(parcel: Parcel): SettingsMailNotification {
            return SettingsMailNotification(parcel)
        }

        override fun newArray(size: Int): Array<SettingsMailNotification?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this()

    /**
     * The intent carries no extras, but setData reads the user from "USER_EXTRA", so the caller
     * must add that extra before starting the activity.
     */
    fun getCallingIntent(context: Context) = Intent(context, SettingsMailNotification::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_mail_notification)

        // If the intent has no User extra, user stays uninitialized, and setView then throws
        // UninitializedPropertyAccessException.
        viewModel.setData(intent)

        setView()

        setListeners()
    }

    private fun setView() {
        //Iconos en el borde
        emailSettingsEmail.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.email_outline_ionicons), null,
            ContextCompat.getDrawable(this, R.drawable.ic_check), null)

        //Color para el icono
        emailSettingsEmail.compoundDrawables[0].colorFilter = PorterDuffColorFilter(ContextCompat.getColor(
            this, R.color.colorCyan), PorterDuff.Mode.SRC_IN)

        //Colocar los datos en los campos
        emailSettingsEmail.text = viewModel.user.email

    }

    private fun setListeners() {
        mailNotiBackButton.setOnClickListener {
            finish()
        }

        // p1 is the new checked state: checking the switch applies the active thumb and track, and
        // unchecking applies the inactive pair.
        switchNotificationMatch.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                viewModel.switchOn(switchNotificationMatch)
            } else {
                viewModel.switchOff(switchNotificationMatch)
            }
        }

        switchNotificationMessage.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                viewModel.switchOn(switchNotificationMessage)
            } else {
                viewModel.switchOff(switchNotificationMessage)
            }
        }

        switchNotificationPromotion.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                viewModel.switchOn(switchNotificationPromotion)
            } else {
                viewModel.switchOff(switchNotificationPromotion)
            }
        }
    }


    /**
     * Nothing is written, which matches the parcel constructor reading nothing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
