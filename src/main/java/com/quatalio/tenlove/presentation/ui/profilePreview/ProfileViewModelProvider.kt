/*
 * Wraps Koin's getViewModel in a function object: each invoke resolves NewProfileViewModel for the
 * given lifecycle owner, passing the optional qualifier and parameter supplier.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NewProfileViewModel {
    override fun invoke(): NewProfileViewModel {
        return owner.getViewModel<NewProfileViewModel>(qualifier, parameters)
    }
}
