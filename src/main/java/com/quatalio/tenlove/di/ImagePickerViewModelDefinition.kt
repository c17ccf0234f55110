/*
 * Gives Koin an ImagePickerViewModel built with only a navigator, whose type scope.get() infers
 * from the constructor parameter.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.imagePicker.ImagePickerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImagePickerViewModelDefinition : (Scope, DefinitionParameters) -> ImagePickerViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImagePickerViewModel {
        return ImagePickerViewModel(
            navigator = scope.get()
        )
    }
}
