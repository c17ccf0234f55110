/*
 * Builds a QuizModel for Koin from six dependencies resolved from the scope, and leaves the
 * definition parameters unused.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.quiz.QuizModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QuizModelFactory : Function2<Scope, DefinitionParameters, QuizModel> {
    /**
     * All six arguments are resolved before construction, so one missing definition means no
     * QuizModel is built.
     */
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): QuizModel = QuizModel(viewModel.get(), viewModel.get(), viewModel.get(), viewModel.get(), viewModel.get(), viewModel.get())
}
