/*
 * Builds a HomeViewModel from thirteen dependencies resolved out of the Koin scope: the Navigator
 * plus interactors for the feed, users, likes, roses, subscriptions, questions and tester checks.
 * Each invoke constructs a fresh view model; how long it lives is left to where this definition is
 * registered.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.CheckBootsIntegrator
import com.quatalio.tenlove.domain.interactor.CheckMyLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetFeedInteractor
import com.quatalio.tenlove.domain.interactor.GetQuestionByIdInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.IsTesterInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.LikesConfigInteractor
import com.quatalio.tenlove.domain.interactor.ReverseLikeInteractor
import com.quatalio.tenlove.domain.interactor.SendRoseInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and DefinitionParameters the object fits the receiver-plus-parameters
 * form of a Koin definition.
 */
object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * DefinitionParameters are not read, so this view model cannot be configured per request.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): HomeViewModel {
        // Each argument is looked up by its declared type, so checkBootsInteractor receives
        // whatever is bound to CheckBootsIntegrator and questionByIdInteractor whatever is bound
        // to GetQuestionByIdInteractor; a missing binding throws before the constructor runs.
        return HomeViewModel(
            updateUserInteractor = scope.get<UpdateUserInteractor>(),
            getFeedInteractor = scope.get<GetFeedInteractor>(),
            getUserByIdInteractor = scope.get<GetUserByIdInteractor>(),
            navigator = scope.get<Navigator>(),
            likesConfigInteractor = scope.get<LikesConfigInteractor>(),
            likeInteractor = scope.get<LikeInteractor>(),
            sendRoseInteractor = scope.get<SendRoseInteractor>(),
            reverseLikeInteractor = scope.get<ReverseLikeInteractor>(),
            subscribeInteractor = scope.get<SubscribeInteractor>(),
            checkBootsInteractor = scope.get<CheckBootsIntegrator>(),
            checkMyLikesInteractor = scope.get<CheckMyLikesInteractor>(),
            isTesterInteractor = scope.get<IsTesterInteractor>(),
            questionByIdInteractor = scope.get<GetQuestionByIdInteractor>(),
        )
    }
}
