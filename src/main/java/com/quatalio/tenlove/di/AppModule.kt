/*
 * Assembles the app's Koin module, from the network stack up to the ViewModels. It covers OkHttp,
 * Gson and Retrofit with three API services, system services, the Room database and DAOs, mappers,
 * data sources, repositories, interactors and ViewModels. single entries are built once on first
 * request and shared, factory entries are built anew on every request, and viewModel entries go
 * through Koin's ViewModel support. Each get() is resolved by type when its definition runs, so
 * line order doesn't matter, but every requested type needs a definition in a loaded module.
 */
package com.quatalio.tenlove.di

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.AppDatabase
import com.quatalio.tenlove.data.local.datasource.ChatsLocalDataSource
import com.quatalio.tenlove.data.local.datasource.UserLocalDataSource
import com.quatalio.tenlove.data.remote.datasource.ChatsRemoteDataSource
import com.quatalio.tenlove.data.remote.datasource.UserRemoteDataSource
import com.quatalio.tenlove.data.remote.network.ChatMessagesApi
import com.quatalio.tenlove.data.remote.network.ChatsApi
import com.quatalio.tenlove.data.remote.network.UserApi
import com.quatalio.tenlove.domain.interactor.*
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionViewModel
import com.quatalio.tenlove.presentation.ui.cardGame.CardGameViewModel
import com.quatalio.tenlove.presentation.ui.editProfile.EditProfileViewModel
import com.quatalio.tenlove.presentation.ui.login.login1.LoginViewModelStep1
import com.quatalio.tenlove.presentation.ui.notificationSettings.mailNotifications.SettingsMailNotificationsViewModel
import com.quatalio.tenlove.presentation.ui.notificationSettings.pushNotifications.SettingsPushNotificationsViewModel
import com.quatalio.tenlove.presentation.ui.notificationSettings.teamNotifications.SettingsTeamNotificationsViewModel
import com.quatalio.tenlove.presentation.ui.profilePreview.NewProfileViewModel
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileViewModel
import com.quatalio.tenlove.presentation.ui.splash.SplashViewModel
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

/** Koin property that overrides R.string.base_url (the backend's address, ending in "/"). */
const val BASE_URL_PROPERTY = "base_url"

/** The definitions here look bindings up by class; Koin 2.0.1 takes a Java class for that. */
internal fun <T : Any> Scope.get(clazz: KClass<T>): T = get(clazz.java)

/**
 * Each call builds a new Module value that holds all the definitions below.
 */
fun getAppModule(): Module = module {
    // Infrastructure
    single(definition = NavigatorDefinition)
    single(definition = PreferencesHelperDefinition)
    single(definition = GsonFactory)
    // Level BODY logs the request and response lines, headers and full bodies of every call made
    // through a client that uses this interceptor.
    single { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY } }
    single(definition = OkHttpClientFactory)
    // Built once. The base URL is the base_url Koin property when one is set, otherwise
    // R.string.base_url, and Retrofit's baseUrl throws unless it ends in "/". client() takes the
    // OkHttpClient single, and the converter takes the Gson single.
    single {
        Retrofit.Builder()
            .baseUrl(getProperty(BASE_URL_PROPERTY, androidContext().getString(R.string.base_url)))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    // Retrofit builds an implementation of each interface, and all three share that base URL,
    // client and Gson.
    single { get<Retrofit>().create(UserApi::class.java) }
    single { get<Retrofit>().create(ChatsApi::class.java) }
    single { get<Retrofit>().create(ChatMessagesApi::class.java) }
    // getSystemService returns a platform-typed value, so a null would make the cast throw when
    // this single is first requested.
    single { androidContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    single { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    // Local store
    single(definition = AppDatabaseFactory)
    single(definition = UserDaoDefinition)
    single(definition = UserImageDaoDefinition)
    single(definition = UserPreferencesDaoFactory)
    single(definition = InterestDaoFactory)
    // Inline equivalents of the named DAO definitions above, each read from the same database
    // single.
    single { get<AppDatabase>().chatDao() }
    single { get<AppDatabase>().chatMessageDao() }
    single { get<AppDatabase>().answerQuizDao() }

    // Mappers
    single(definition = AnswerQuizEntityMapperFactory)
    single(definition = ChatEntityMapperFactory)
    single(definition = ChatMessageEntityMapperFactory)
    single(definition = FeedCardEntityMapperFactory)
    single(definition = GetUserByIdEntityResponseMapperFactory)
    single(definition = InterestEntityMapperFactory)
    single(definition = TopProfilesEntityMapperFactory)
    single(definition = UserEntityMapperFactory)
    single(definition = UserEntityResponseMapperFactory)
    single(definition = UserImageEntityMapperFactory)
    single(definition = UserPreferencesEntityMapperFactory)
    single(definition = UserPreferencesRequestMapperFactory)

    // Data sources and repositories
    single { UserLocalDataSource(get(), get(), get(), get(), get()) }
    single { UserRemoteDataSource(get()) }
    single { ChatsLocalDataSource(get(), get()) }
    single { ChatsRemoteDataSource(get()) }
    single(definition = AnswerQuizLocalDataSourceFactory)
    single(definition = AnswerQuizRemoteDataSourceFactory)
    single(definition = ChatMessagesLocalDataSourceFactory)
    single(definition = ChatMessagesRemoteDataSourceFactory)
    // Repositories are singles, so all interactors share one repository of each kind.
    single(definition = UserRepositoryDefinition)
    single(definition = ChatsRepositoryDefinition)
    single(definition = ChatMessageRepositoryDefinition)
    single(definition = QuizAnswerRepositoryDefinition)

    // Interactors
    factory(definition = DeleteLastUserIdInteractorDefinition)
    factory(definition = FebruaryCampaignInteractorFactory)
    factory(definition = Get14FebreroProfilesInteractorFactory)
    factory(definition = GetChatMessageInteractorFactory)
    factory(definition = GetLastUserIdInteractorDefinition)
    factory(definition = GetQuestionByIdInteractorFactory)
    factory(definition = GetQuizByIdInteractorFactory)
    factory(definition = GetStatusInteractorFactory)
    factory(definition = GetUserByIdInteractorFactory)
    factory(definition = GetUserInteractorDefinition)
    factory(definition = IsTesterInteractorFactory)
    factory(definition = LoginInteractorDefinition)
    factory(definition = PromotionInteractorFactory)
    factory(definition = ReportUserInteractorFactory)
    factory(definition = SendChatMessagesInteractorFactory)
    factory(definition = SetFlechazoInteractorFactory)
    factory(definition = SetLastUserIdInteractorDefinition)
    factory(definition = SetUserStatusInteractorFactory)
    factory(definition = SignUpInteractorDefinition)
    factory(definition = UpdateUserInteractorDefinition)
    // Each of these interactors takes one dependency, resolved by its constructor's parameter
    // type.
    factory { ChangePasswordInteractor(get()) }
    factory { CheckBootsIntegrator(get()) }
    factory { CheckEmailInteractor(get()) }
    factory { CheckGameCardsInteractor(get()) }
    factory { CheckMyLikesInteractor(get()) }
    factory { CreateUserQuizInteractor(get()) }
    factory { CreateUserQuizSkipInteractor(get()) }
    factory { DeleteAccountInteractor(get()) }
    factory { DeleteHistoryInteractor(get()) }
    factory { DeleteInstagramImageInteractor(get()) }
    factory { EditHistoryInteractor(get()) }
    factory { ForgotPassInteractor(get()) }
    factory { GetAnswerByIdInteractor(get()) }
    factory { GetChatsInteractor(get()) }
    factory { GetFeedInteractor(get()) }
    factory { GetHistoriesInteractor(get()) }
    factory { GetInstagramImagesInteractor(get()) }
    factory { GetMyCrushesInteractor(get()) }
    factory { GetMyRosesInteractor(get()) }
    factory { GetNewLikesInteractor(get()) }
    factory { GetNewMatchesInteractor(get()) }
    factory { GetSubscriptionInteractor(get()) }
    factory { GetTopProfilesInteractor(get()) }
    factory { GetTranslationInteractor(get()) }
    factory { GetUserChatsInteractor(get()) }
    factory { IsValidSessionInteractor(get()) }
    factory { LikeInteractor(get()) }
    factory { LikesConfigInteractor(get()) }
    factory { PasswordTypeInteractor(get()) }
    factory { ReverseLikeInteractor(get()) }
    factory { SendRoseInteractor(get()) }
    factory { SetFirebaseTokenInteractor(get()) }
    factory { SetHistoryInteractor(get()) }
    factory { SetImagesInteractor(get()) }
    factory { SetInstagramImagesInteractor(get()) }
    factory { SetUserPreferencesInteractor(get()) }
    factory { SubscribeInteractor(get()) }
    factory { TranslateInteractor(get()) }
    factory { TranslationInteractor(get()) }
    factory { UpdateFacebookIdInteractor(get()) }
    factory { UpdateGameCardsInteractor(get()) }

    // ViewModels
    viewModel(definition = ChangePasswordViewModelDefinition)
    viewModel(definition = ChatConversationViewModelDefinition)
    viewModel(definition = ChatViewModelFactory)
    viewModel(definition = FebruaryChooseProfileViewModelFactory)
    viewModel(definition = FebruaryFinalProfileViewModelFactory)
    viewModel(definition = FebruaryPrincipalViewModelFactory)
    viewModel(definition = FebruaryQuestionViewModelFactory)
    viewModel(definition = ForgotPassInstructionModelFactory)
    viewModel(definition = ForgotPasswordModelFactory)
    viewModel(definition = ForgotPasswordSuccessModelDefinition)
    viewModel(definition = FragmentLikesModelDefinition)
    viewModel(definition = FragmentTopProfilesModelDefinition)
    viewModel(definition = HomeScreenViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = ImagePickerViewModelDefinition)
    viewModel(definition = ImageUploadSelctionModelFactory)
    viewModel(definition = InstagramModelFactory)
    viewModel(definition = LoginMigrationViewModel1Factory)
    viewModel(definition = LoginMigrationViewModel2Factory)
    viewModel(definition = LoginMigrationViewModel3Factory)
    viewModel(definition = LoginOptionsModelFactory)
    viewModel(definition = LoginViewModelStep2Factory)
    viewModel(definition = MatchScreenViewModelDefinition)
    viewModel(definition = MyProfileViewModelFactory)
    viewModel(definition = NewLikesViewModelDefinition)
    viewModel(definition = PlusSubscriptionViewModelFactory)
    viewModel(definition = PopularLocationsViewModelFactory)
    viewModel(definition = ProfilePreviewActViewModelFactory)
    viewModel(definition = ProfileSetup1ModelFactory)
    viewModel(definition = ProfileSetup2ModelFactory)
    viewModel(definition = ProfileSetup3ModelDefinition)
    viewModel(definition = ProfileSetup4ModelDefinition)
    viewModel(definition = ProfileSetup5ModelDefinition)
    viewModel(definition = ProfileSetup6ModelDefinition)
    viewModel(definition = ProfileSetup7ModelDefinition)
    viewModel(definition = QuizModelFactory)
    viewModel(definition = RegisterStep1ModelDefinition)
    viewModel(definition = RegisterStep2ModelFactory)
    viewModel(definition = RegisterStep3ModelFactory)
    viewModel(definition = RegisterStep4ModelFactory)
    viewModel(definition = RegisterStep5ModelFactory)
    viewModel(definition = RegisterStep6ModelFactory)
    viewModel(definition = RegisterStep7ModelFactory)
    viewModel(definition = RegisterStep8ModelFactory)
    viewModel(definition = RegisterStep9ModelFactory)
    viewModel(definition = RegisterStep10ModelFactory)
    viewModel(definition = SearchPlacesViewModelFactory)
    viewModel(definition = SettingsLocationViewModelDefinition)
    viewModel(definition = WalkOverViewModelDefinition)
    // The number of get() calls must match the constructor, and each one takes its type from the
    // parameter at its position.
    viewModel { SplashViewModel(get(), get(), get(), get()) }
    viewModel { LoginViewModelStep1(get(), get(), get()) }
    // Nine dependencies, each resolved by type when the ViewModel is created.
    viewModel { EditProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SettingProfileViewModel(get(), get(), get(), get()) }
    viewModel { SettingsPushNotificationsViewModel(get(), get()) }
    // Has no dependencies, but is still declared so that screens obtain it through Koin like the
    // rest.
    viewModel { SettingsMailNotificationsViewModel() }
    viewModel { SettingsTeamNotificationsViewModel() }
    viewModel { CardGameViewModel(get(), get(), get()) }
    viewModel { PromotionViewModel(get()) }
    viewModel { NewProfileViewModel() }
}
