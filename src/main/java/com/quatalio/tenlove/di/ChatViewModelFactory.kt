/*
 * Builds a ChatViewModel for Koin by resolving each of its five collaborators from the given
 * scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.home.ui.chatUi.ChatViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatViewModelFactory : Function2<Scope, DefinitionParameters, ChatViewModel> {
    /**
     * Each scope.get() infers its type from the named constructor parameter, and the parameters
     * argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ChatViewModel(
        getUserChatsInteractor = scope.get(),
        getNewMatchesInteractor = scope.get(),
        getChatsInteractor = scope.get(),
        navigator = scope.get(),
        getNewLikesInteractor = scope.get(),
    )
}
