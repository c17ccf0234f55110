/*
 * Builds a ProfilePreviewActViewModel for Koin by resolving eleven dependencies from the scope: a
 * navigator plus interactors for likes, roses, reports, history, Instagram, subscriptions and
 * translation.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.profilePreview.ProfilePreviewActViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfilePreviewActViewModelFactory : Function2<Scope, DefinitionParameters, ProfilePreviewActViewModel> {
    /**
     * All eleven lookups run on every invocation, so a missing definition for any one of them
     * fails the whole construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfilePreviewActViewModel(
        navigator = scope.get(),
        deleteInstagramImageInteractor = scope.get(),
        reportUserInteractor = scope.get(),
        likeInteractor = scope.get(),
        sendRoseInteractor = scope.get(),
        getHistoryInteractor = scope.get(),
        getInstagramInteractor = scope.get(),
        reverseLikeInteractor = scope.get(),
        subscribeInteractor = scope.get(),
        getTranslationInteractor = scope.get(),
        translateInteractor = scope.get(),
    )
}
