/*
 * Builds an ImageUploadSelctionModel for Koin from a single dependency looked up in the scope, and
 * leaves the definition parameters unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ImageUploadSelctionModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImageUploadSelctionModelFactory :
    Function2<Scope, DefinitionParameters, ImageUploadSelctionModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): ImageUploadSelctionModel = ImageUploadSelctionModel(viewModel.get())
}
