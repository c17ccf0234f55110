/*
 * Wraps content in a MaterialTheme whose colors switch between a dark and a light palette, while
 * typography and shapes stay the same in both modes.
 */
package com.quatalio.tenlove.presentation.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

import com.quatalio.tenlove.presentation.ui.profilePreview.ui.theme.profileTypography

private val DarkColorPalette = darkColors(
 primary = Purple200,
 primaryVariant = Purple700,
 secondary = Teal200
)

private val LightColorPalette = lightColors(
 primary = Purple500,
 primaryVariant = Purple700,
 secondary = Teal200
)

@Composable
fun TenloveandroidTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
 // darkTheme defaults to the system setting, so callers only pass it to force a mode.
 val colors = if (darkTheme) {
  DarkColorPalette
 } else {
  LightColorPalette
 }

 MaterialTheme(
  colors = colors,
  typography = profileTypography,
  shapes = shapes,
  content = content
 )
}
