/*
 * Constructs a MyProfileViewModel for Koin, resolving its navigator and its user-update and
 * image-setting interactors from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.home.ui.myProfileUi.MyProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyProfileViewModelFactory : Function2<Scope, DefinitionParameters, MyProfileViewModel> {
    /**
     * A new constructor parameter needs a matching scope.get() line here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MyProfileViewModel(
        navigator = scope.get(),
        updateUserInteractor = scope.get(),
        setImagesInteractor = scope.get(),
    )
}
