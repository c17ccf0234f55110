/*
 * A second no-argument function object that also does nothing when invoked.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

internal object ButtonSectionSecondAction : () -> Unit {
    override fun invoke() {  }
}
