/*
 * Provides ForgotPassInstructionModel to Koin, with its one dependency resolved from the scope.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordInstruction.ForgotPassInstructionModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it implements Function2 of Scope and DefinitionParameters, this object can be passed
 * where Koin expects a definition lambda.
 */
object ForgotPassInstructionModelFactory :
    Function2<Scope, DefinitionParameters, ForgotPassInstructionModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters
    ): ForgotPassInstructionModel {
        return ForgotPassInstructionModel(viewModel.get())
    }
}
