/*
 * Function object that forwards each Result<GetQuestionByIdResponse> to questionByIdObserver on
 * the HomeFragment given at construction.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.domain.coroutines.Result
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor string encodes one Result parameter and a void return, and it must match the
 * fragment method.
 */
internal class QuestionByIdObserverFunction(
    receiver: HomeFragment
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeFragment::class.java,
    "questionByIdObserver",
    "questionByIdObserver(Lcom/quatalio/tenlove/domain/coroutines/Result;)V",
    0
), (Result<GetQuestionByIdResponse>) -> Any? {
    override fun invoke(result: Result<GetQuestionByIdResponse>) {
        (receiver as HomeFragment).questionByIdObserver(result)
    }
}
