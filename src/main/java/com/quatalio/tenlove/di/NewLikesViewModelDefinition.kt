/*
 * Creates a NewLikesViewModel for Koin, passing the Navigator resolved from the scope by class as
 * its single constructor argument.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewLikesViewModelDefinition : (Scope, DefinitionParameters) -> NewLikesViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewLikesViewModel {
        return NewLikesViewModel(scope.get(Navigator::class))
    }
}
