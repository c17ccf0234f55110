/*
 * Declares the Inter font family from bundled font resources and a Material Typography built on it
 * for the profile preview screens. Each style listed here sets its size, weight, line height and
 * the Inter family itself. Styles it does not pass keep Material's defaults.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quatalio.tenlove.R

/**
 * Fonts are matched to requests by FontWeight. The first file has no weight given, so it takes the
 * default Normal weight. No italic file is listed, so an italic request falls back to these faces.
 */
val font_inter = FontFamily(
    Font(R.font.inter_regular),
    Font(R.font.inter_extrabold, FontWeight.ExtraBold),
    Font(R.font.inter_bold, FontWeight.Bold),
    Font(R.font.inter_semi_bold, FontWeight.SemiBold),
    Font(R.font.inter_medium, FontWeight.Medium),
)

/**
 * Styles not named here, such as h4 or caption, keep the Material defaults and the default font
 * family, not Inter. Note that subtitle1, at 34sp, is larger than h1 at 24sp.
 */
val profileTypography: Typography = Typography(
    subtitle1 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 40.sp,
        fontFamily = font_inter
    ),
    h1 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        fontFamily = font_inter
    ),
    body1 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        fontFamily = font_inter
    ), body2 = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp,
        fontFamily = font_inter
    ), button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp, fontFamily = font_inter),
    subtitle2 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp,
        fontFamily = font_inter
    ),
    h3 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 28.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = font_inter
    ),
    h2 = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
        fontFamily = font_inter
    )
)
