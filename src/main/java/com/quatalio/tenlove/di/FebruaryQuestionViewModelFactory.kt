/*
 * Constructs a FebruaryQuestionViewModel for Koin and resolves its four constructor dependencies
 * from the scope by type.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.februaryFourteen.question.FebruaryQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FebruaryQuestionViewModelFactory :
    Function2<Scope, DefinitionParameters, FebruaryQuestionViewModel> {
    /**
     * Each invocation constructs a new instance, and how often that happens depends on how the
     * factory is registered.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): FebruaryQuestionViewModel =
        FebruaryQuestionViewModel(viewModel.get(), viewModel.get(), viewModel.get(), viewModel.get())
}
