/*
 * Builds a ChatConversationViewModel from a Koin scope, resolving six interactors and the
 * navigator.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.chatConversation.ChatConversationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatConversationViewModelDefinition : (Scope, DefinitionParameters) -> ChatConversationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatConversationViewModel {
        // Each scope.get() names no class, so Koin infers the type from the constructor parameter,
        // and a type with no registered definition makes Koin throw.
        return ChatConversationViewModel(
            getChatMessageInteractor = scope.get(),
            sendChatMessageInteractor = scope.get(),
            getUserByIdInteractor = scope.get(),
            reportUserInteractor = scope.get(),
            translateInteractor = scope.get(),
            getTranslationInteractor = scope.get(),
            navigator = scope.get()
        )
    }
}
