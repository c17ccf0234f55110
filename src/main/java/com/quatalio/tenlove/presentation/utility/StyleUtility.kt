/*
 * Gives activities that extend it helpers that restyle input views to show a validation state.
 * Text fields take an in-progress, success or fail look, each setting text color, underline tint,
 * icons and font together. The next button has in-progress and success looks, and an option card
 * has checked and unchecked looks. Each call overwrites every property the other looks of the same
 * view set, so the states can be switched in any order. Two helpers also replace a field's text
 * with a single masked or revealed character.
 */
package com.quatalio.tenlove.presentation.utility

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.ui.BaseActivity

abstract class StyleUtility :BaseActivity() {
    /*-----------------------------User Defined Style Methods--------------------------------*/
    fun textStyleChangesInProgress(edittext: EditText, context: Context, leftDrawable: Int) {
        // Neutral look: gray underline and left icon, dark gray text, regular weight and no right
        // icon. The icon is installed before it is tinted because compoundDrawables[0] reads the
        // drawable just set; tinting first would color the old one.
        edittext.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGray))
        edittext.background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN))
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, leftDrawable), null, null, null)
        edittext.compoundDrawables[0].setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN))
        edittext.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
    }

    /**
     * Success look: cyan text, underline and left icon, a check mark on the right and bold font.
     * Only index 0 is tinted, so the check mark keeps its own colors.
     */
    fun textStyleChangesSuccess(edittext: EditText, context: Context, leftDrawable: Int) {
        edittext.setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
        edittext.background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, leftDrawable), null, ContextCompat.getDrawable(context, R.drawable.ic_check), null)
        edittext.compoundDrawables[0].setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        edittext.typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
    }

    /**
     * Success look: primary-colored fill and border, white text and the white arrow.
     */
    fun buttonStyleChangesSuccess(nextButton: MaterialButton, context: Context) {
        nextButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        nextButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward_white), null)
        nextButton.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
    }

    /**
     * In-progress look: light pink fill, evergreen text and border, and the non-white arrow. It
     * sets the same four properties as the success look, so each one fully undoes the other.
     */
    fun buttonStyleChangesInProgress(nextButton: MaterialButton, context: Context) {
        nextButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_pink))
        nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward), null)
        nextButton.setTextColor(ContextCompat.getColor(context, R.color.evergreen))
        nextButton.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.evergreen))
    }

    /**
     * Fail look: dark red text, underline and left icon, a close mark on the right and bold font.
     * As in the success look, the right icon is not tinted.
     */
    fun textStyleChangesFail(edittext: EditText, context: Context, leftDrawable: Int) {
        edittext.setTextColor(ContextCompat.getColor(context, R.color.darkRed))
        edittext.background.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.darkRed), PorterDuff.Mode.SRC_IN))
        edittext.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, leftDrawable), null, ContextCompat.getDrawable(context, R.drawable.ic_close), null)
        edittext.compoundDrawables[0].setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.darkRed), PorterDuff.Mode.SRC_IN))
        edittext.typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
    }

    /**
     * mainView must contain the LinearLayout mainLayout, the ImageViews registerOption1,
     * registerOption2 and registerChecked, and the TextViews registerHead1 and registerHead2. The
     * unchecked look grays both icons and both headings and swaps in the gray bordered background.
     */
    fun setStyleUnChecked(mainView: View, context: Context) {
        mainView.findViewById<LinearLayout>(R.id.mainLayout).background = ContextCompat.getDrawable(context, R.drawable.bg_grey_border_curve)
        mainView.findViewById<ImageView>(R.id.registerOption1).setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN))
        mainView.findViewById<ImageView>(R.id.registerOption2).setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorGray), PorterDuff.Mode.SRC_IN))
        mainView.findViewById<TextView>(R.id.registerHead1).setTextColor(ContextCompat.getColor(context, R.color.colorGray))
        mainView.findViewById<TextView>(R.id.registerHead2).setTextColor(ContextCompat.getColor(context, R.color.colorGray))
        // INVISIBLE rather than GONE keeps the check mark's space, so the card keeps its size
        // between states.
        mainView.findViewById<ImageView>(R.id.registerChecked).visibility = View.INVISIBLE
    }

    /**
     * Mirror of setStyleUnChecked: the same six views are styled, with cyan tints, the check mark
     * shown and the shadow background.
     */
    fun setStyleChecked(mainView: View, context: Context) {
        mainView.findViewById<ImageView>(R.id.registerOption1).setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        mainView.findViewById<ImageView>(R.id.registerOption2).setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        mainView.findViewById<TextView>(R.id.registerHead1).setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
        mainView.findViewById<TextView>(R.id.registerHead2).setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
        mainView.findViewById<ImageView>(R.id.registerChecked).visibility = View.VISIBLE
        mainView.findViewById<LinearLayout>(R.id.mainLayout).background = ContextCompat.getDrawable(context, R.drawable.layout_shadow)
    }

    /**
     * Once text is longer than index, the whole field is replaced by a single bullet.
     */
    fun hidePassword(view: EditText, text: String, index: Int) {
        // An index equal to or past the length leaves the field unchanged. For text "abc", index 2
        // masks the field and index 3 does nothing.
        if (text.length > index) {
            view.setText("\u2022")
        }
    }

    /**
     * Shows only the character at index. For index 3 and text "abcd" the field shows
     * "d". The length check keeps that index in range.
     */
    fun showPassword(view: EditText, text: String, index: Int) {
        if (text.length > index) {
            view.setText(text[index].toString())
        }
    }
}
