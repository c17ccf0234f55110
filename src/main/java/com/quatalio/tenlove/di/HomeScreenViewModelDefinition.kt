/*
 * Builds a HomeScreenViewModel by pulling thirteen collaborators, twelve interactors and the
 * Navigator, out of the Koin scope it is given. Nothing is cached here: each invoke calls the
 * constructor anew, so whether the view model or its dependencies are shared is decided where this
 * definition is registered.
 */
package com.quatalio.tenlove.di

import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import com.quatalio.tenlove.domain.interactor.GetNewLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetStatusInteractor
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.PromotionInteractor
import com.quatalio.tenlove.domain.interactor.ReportUserInteractor
import com.quatalio.tenlove.domain.interactor.SetFirebaseTokenInteractor
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.interactor.TranslationInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.home.HomeScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and DefinitionParameters lets this object be passed wherever
 * Koin takes a definition function in place of a lambda.
 */
object HomeScreenViewModelDefinition :
    Function2<Scope, DefinitionParameters, HomeScreenViewModel> {
    /**
     * The params argument is ignored, so values passed when the view model is requested have no
     * effect on it.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeScreenViewModel {
        // Named arguments are evaluated in the order written, so the lookups run top to bottom;
        // any type with no binding in the scope makes Koin throw and no view model is built.
        return HomeScreenViewModel(
            updateUserInteractor = scope.get<UpdateUserInteractor>(),
            setFirebaseTokenInteractor = scope.get<SetFirebaseTokenInteractor>(),
            likeInteractor = scope.get<LikeInteractor>(),
            getStatusInteractor = scope.get<GetStatusInteractor>(),
            reportUserInteractor = scope.get<ReportUserInteractor>(),
            getSubscriptionInteractor = scope.get<GetSubscriptionInteractor>(),
            getNewLikesInteractor = scope.get<GetNewLikesInteractor>(),
            promotionInteractor = scope.get<PromotionInteractor>(),
            setUserStatusInteractor = scope.get<SetUserStatusInteractor>(),
            subscribeInteractor = scope.get<SubscribeInteractor>(),
            februaryCampaignInteractor = scope.get<FebruaryCampaignInteractor>(),
            translationInteractor = scope.get<TranslationInteractor>(),
            navigator = scope.get<Navigator>(),
        )
    }
}
