/*
 * Koin definition function that builds a SendChatMessagesInteractor on the ChatMessageRepository
 * resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.ChatMessageRepository
import com.quatalio.tenlove.domain.interactor.SendChatMessagesInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendChatMessagesInteractorFactory : Function2<Scope, DefinitionParameters, SendChatMessagesInteractor> {
  /**
   * Parameters passed when injecting are never read; the only possible failure is a missing
   * ChatMessageRepository definition.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): SendChatMessagesInteractor = SendChatMessagesInteractor(scope.get<ChatMessageRepository>())
}
