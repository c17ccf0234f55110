/*
 * Callback through which a tapped gender row reports its label.
 */
package com.quatalio.tenlove.presentation.ui.register.step7

interface GenderAdapterInterface {
    fun selectItem(item: String)
}
