/*
 * Koin definition function that wires a GetChatMessageInteractor to the ChatMessageRepository
 * resolved from the current scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.repository.ChatMessageRepository
import com.quatalio.tenlove.domain.interactor.GetChatMessageInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetChatMessageInteractorFactory : Function2<Scope, DefinitionParameters, GetChatMessageInteractor> {
  /**
   * Only the ChatMessageRepository lookup can fail here; the DefinitionParameters are unused, so
   * callers need not pass any.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): GetChatMessageInteractor = GetChatMessageInteractor(scope.get<ChatMessageRepository>())
}
