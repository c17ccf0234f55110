/*
 * Creates the FragmentLikesModel for Koin by pulling thirteen collaborators from the scope: eleven
 * types from the interactor package, a FeedCardEntityMapper from the data layer and the navigator.
 * The result is handed back directly, with no further setup.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.data.mapper.FeedCardEntityMapper
import com.quatalio.tenlove.domain.interactor.CheckBootsIntegrator
import com.quatalio.tenlove.domain.interactor.CheckGameCardsInteractor
import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import com.quatalio.tenlove.domain.interactor.Get14FebreroProfilesInteractor
import com.quatalio.tenlove.domain.interactor.GetMyCrushesInteractor
import com.quatalio.tenlove.domain.interactor.GetMyRosesInteractor
import com.quatalio.tenlove.domain.interactor.GetNewLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment.FragmentLikesModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FragmentLikesModelDefinition : (Scope, DefinitionParameters) -> FragmentLikesModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FragmentLikesModel {
        // Every lookup names its class explicitly, so that class must be the one registered. For
        // example, checkBootsInteractor is resolved as CheckBootsIntegrator and
        // getCheckGameCardsInteractor as CheckGameCardsInteractor. The arguments are named, so
        // their order here need not match the constructor's. They still resolve top to bottom, and
        // the first missing definition makes Koin throw before the model exists.
        return FragmentLikesModel(
            getNewLikesInteractor = scope.get(GetNewLikesInteractor::class),
            getMyRosesInteractor = scope.get(GetMyRosesInteractor::class),
            getMyCrushesInteractor = scope.get(GetMyCrushesInteractor::class),
            likeInteractor = scope.get(LikeInteractor::class),
            getUserByIdInteractor = scope.get(GetUserByIdInteractor::class),
            feedMapper = scope.get(FeedCardEntityMapper::class),
            navigator = scope.get(Navigator::class),
            checkBootsInteractor = scope.get(CheckBootsIntegrator::class),
            getSubscriptionInteractor = scope.get(GetSubscriptionInteractor::class),
            subscribeInteractor = scope.get(SubscribeInteractor::class),
            getCheckGameCardsInteractor = scope.get(CheckGameCardsInteractor::class),
            februaryCampaignInteractor = scope.get(FebruaryCampaignInteractor::class),
            get14FebreroProfilesInteractor = scope.get(Get14FebreroProfilesInteractor::class)
        )
    }
}
