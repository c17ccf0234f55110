/*
 * Converts between text shown to the user and stored codes. Gender and marital status labels from
 * string resources map to the Gender and MaritalStatus enum names and back, and anything unmatched
 * gives an empty string. Names are split into two parts, and subscription SKUs map to indexes.
 */
package com.quatalio.tenlove.presentation.utility

import android.content.Context
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.MaritalStatus

object UserUtility {
    // split the display name at the first space
    fun splitName(name: String): Pair<String, String> {
        // The limit of 2 keeps every space after the first inside the second part. "a b c" gives
        // ("a", "b c"), "a" gives ("a", ""), and " a" gives ("", "a").
        val segments = name.split(Regex(" "), 2)
        return Pair(segments.firstOrNull() ?: "", if (segments.size == 2) segments.lastOrNull()
                ?: "" else "")
    }

    fun getGenderValue(context : Context, gender : String) : String {
        // Matching is exact against the current localized labels, so text that differs in case or
        // spacing yields an empty string.
        return when (gender) {
            context.getString(R.string.gender_male) -> Gender.M.toString()
            context.getString(R.string.gender_female) -> Gender.F.toString()
            else -> ""
        }
    }

    /**
     * Same mapping, checked against the facebook_gender string resources instead.
     */
    fun getFacebookGenderValue(context : Context, gender : String) : String {
        return when (gender) {
            context.getString(R.string.facebook_gender_male) -> Gender.M.toString()
            context.getString(R.string.facebook_gender_female) -> Gender.F.toString()
            else -> ""
        }
    }

    fun getMaritalStatusValue(context: Context, maritalStatus : String) : String {
        return when (maritalStatus) {
            context.getString(R.string.marital_status_widow) -> MaritalStatus.W.toString()
            context.getString(R.string.marital_status_married) -> MaritalStatus.M.toString()
            context.getString(R.string.marital_status_divorced) -> MaritalStatus.D.toString()
            context.getString(R.string.marital_status_single) -> MaritalStatus.S.toString()
            else -> ""
        }
    }

    fun getMaritalStatusString(context: Context, maritalStatus : String) : String {
        // Inverse of getMaritalStatusValue: turns an enum code back into its localized label.
        return when (maritalStatus) {
            MaritalStatus.W.toString()  -> context.getString(R.string.marital_status_widow)
            MaritalStatus.M.toString()  -> context.getString(R.string.marital_status_married)
            MaritalStatus.D.toString()  -> context.getString(R.string.marital_status_divorced)
            MaritalStatus.S.toString() -> context.getString(R.string.marital_status_single)
            else -> ""
        }
    }

    fun skuItem(skuItem: String) :Int{
        // Returns the index of the first entry equal to skuItem. An unknown SKU returns SUBS.size,
        // one past the last index.
        Constants.SUBS.forEachIndexed { index, sub ->
            if(sub == skuItem)
                return index
        }

        return Constants.SUBS.size
    }

    /**
     * The backed has integer values in opposite order as compare to in app purchase
     */
    fun alignSkuDetailsItemWithBackend(itemNumber: Int): Int {
        // Reverses the first three positions: 0 gives 3, 1 gives 2 and 2 gives 1, while any other
        // number passes through unchanged.
        return when (itemNumber) {
            0 -> 3
            1 -> 2
            2 -> 1
            else -> itemNumber
        }
    }
}
