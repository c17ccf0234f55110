/*
 * Defers resolving FragmentLikesModel through Koin until invoke is called, scoping it to the given
 * lifecycle owner.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentLikesViewModelLambda(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    /**
     * The qualifier and parameters are passed to Koin as given, and either may be null; the model
     * comes back typed only as ViewModel.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(FragmentLikesModel::class, qualifier, parameters)
    }
}
