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
 * Koin definition for HomeViewModel. All thirteen dependencies are looked up from the scope each
 * time this is invoked. A missing binding makes get throw.
 */
object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): HomeViewModel {
        // CheckBootsIntegrator goes to checkBootsIntegrator, and GetFeedInteractor goes to
        // getUserFeedInteractor. Arguments are evaluated in the order written, so an earlier
        // failing get stops resolution.
        return HomeViewModel(
            updateUserInteractor = p1.get<UpdateUserInteractor>(),
            getFeedInteractor = p1.get<GetFeedInteractor>(),
            getUserByIdInteractor = p1.get<GetUserByIdInteractor>(),
            navigator = p1.get<Navigator>(),
            likesConfigInteractor = p1.get<LikesConfigInteractor>(),
            likeInteractor = p1.get<LikeInteractor>(),
            sendRoseInteractor = p1.get<SendRoseInteractor>(),
            reverseLikeInteractor = p1.get<ReverseLikeInteractor>(),
            subscribeInteractor = p1.get<SubscribeInteractor>(),
            checkBootsInteractor = p1.get<CheckBootsIntegrator>(),
            checkMyLikesInteractor = p1.get<CheckMyLikesInteractor>(),
            isTesterInteractor = p1.get<IsTesterInteractor>(),
            questionByIdInteractor = p1.get<GetQuestionByIdInteractor>(),
        )
    }
}
