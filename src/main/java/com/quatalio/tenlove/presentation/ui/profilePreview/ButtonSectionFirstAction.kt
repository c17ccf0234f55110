/*
 * A no-argument function object that does nothing when invoked.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

internal object ButtonSectionFirstAction : () -> Unit {
    override fun invoke() {  }
}
