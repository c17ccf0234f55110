/*
 * A no-argument function that, on each invoke, asks Koin for a HomeViewModel for the stored
 * lifecycle owner, passing the optional qualifier and parameters.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the HomeViewModel through Koin for the given owner
class HomeViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Nothing is cached here, so every call does a fresh lookup, and the result is typed as
        // plain ViewModel, so callers must cast it.
        return owner.getViewModel(HomeViewModel::class, qualifier, parameters)
    }
}
