/*
 * Builds a PlusSubscriptionViewModel for Koin by resolving its navigator, subscribeInteractor and
 * isTesterInteractor from the scope, leaving definitionParameters unread.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlusSubscriptionViewModelFactory : (Scope, DefinitionParameters) -> PlusSubscriptionViewModel {
    /**
     * If any of these types is missing from the scope, scope.get() fails when this model is
     * created.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PlusSubscriptionViewModel =
            PlusSubscriptionViewModel(
                    navigator = scope.get(),
                    subscribeInteractor = scope.get(),
                    isTesterInteractor = scope.get()
            )
}
