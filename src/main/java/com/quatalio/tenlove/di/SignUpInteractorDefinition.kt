/*
 * Creates a SignUpInteractor, resolving its only constructor argument from the Koin scope by type
 * and ignoring the definition parameters.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignUpInteractorDefinition : Function2<Scope, DefinitionParameters, SignUpInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = SignUpInteractor(scope.get())
}
