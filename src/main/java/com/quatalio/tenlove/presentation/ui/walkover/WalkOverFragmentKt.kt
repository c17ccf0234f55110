package com.quatalio.tenlove.presentation.ui.walkover

/**
 * These keys are shared by newInstance and onCreate, so renaming one side breaks the argument
 * lookup.
 */
internal const val IMAGE = "image"

internal const val TITLE = "title"

internal const val POSITION = "position"
