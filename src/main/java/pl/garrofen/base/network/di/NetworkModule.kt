/*
 * Sets up the app's HTTP stack for Dagger: two OkHttpClient setups, a Retrofit on each, and one
 * Retrofit-generated service interface per feature. The unqualified client adds connectivity,
 * address, language and bearer interceptors and answers 401 responses through an authenticator.
 * The client named PUBLIC_API_CLIENT keeps only logging and connectivity. Each Retrofit takes its
 * client by qualifier, and each service provider takes a Retrofit, so the qualifier on a service's
 * parameter decides which stack its calls run through. None of the providers carries a scope
 * annotation, so Dagger builds a fresh object for every injection that asks for one.
 */
package pl.garrofen.base.network.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import pl.garrofen.base.network.interceptor.ApiAddressSettingInterceptor
import pl.garrofen.base.network.interceptor.ConnectivityInterceptor
import pl.garrofen.base.network.interceptor.LanguageCodeInterceptor
import pl.garrofen.base.network.logger.NetworkLogger
import pl.garrofen.base.network.refreshToken.BearerAccessTokenInterceptor
import pl.garrofen.base.network.refreshToken.OauthRefreshAuthenticator
import pl.garrofen.base.network.refreshToken.RefreshTokenRepository
import pl.garrofen.base.network.refreshToken.RefreshTokenService
import pl.garrofen.data.api.MenuPreviewService
import pl.garrofen.feature.autopay.network.service.AutoPayService
import pl.garrofen.feature.bmrcalculator.result.network.service.BmrCalculatorService
import pl.garrofen.feature.changelogintoemail.network.service.ChangeLoginService
import pl.garrofen.feature.changepassword.network.ChangePasswordService
import pl.garrofen.feature.chooseadiet.network.service.ChooseADietService
import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricService
import pl.garrofen.feature.common.catalog.network.CatalogService
import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressService
import pl.garrofen.feature.common.dietowner.network.service.DietOwnerService
import pl.garrofen.feature.common.orders.network.service.OrdersService
import pl.garrofen.feature.common.userpanel.UserPanelService
import pl.garrofen.feature.common.userprofile.network.UserDataService
import pl.garrofen.feature.consents.network.service.ConsentsService
import pl.garrofen.feature.contact.network.ContactService
import pl.garrofen.feature.informationclause.ui.network.service.InformationClauseService
import pl.garrofen.feature.login.network.StartService
import pl.garrofen.feature.loyaltyprogram.network.service.LoyaltyProgramService
import pl.garrofen.feature.loyaltyreferrals.network.service.LoyaltyReferralsService
import pl.garrofen.feature.loyaltyrewarddetails.network.LoyaltyRewardDetailsService
import pl.garrofen.feature.loyaltyrewards.network.service.LoyaltyRewardsService
import pl.garrofen.feature.menu.network.service.MenuService
import pl.garrofen.feature.mydiet.network.service.MyDietService
import pl.garrofen.feature.news.network.service.NewsService
import pl.garrofen.feature.newsdetails.network.service.NewsDetailsService
import pl.garrofen.feature.ordersummary.network.service.OrderSummaryService
import pl.garrofen.feature.pushnotifications.network.PushNotificationService
import pl.garrofen.feature.ratefood.network.service.RateFoodService
import pl.garrofen.feature.reminders.network.service.RemindersService
import pl.garrofen.feature.resetpassword.network.service.ResetPasswordService
import pl.garrofen.feature.selectdeliverydays.network.service.SelectDeliveryDaysService
import pl.garrofen.feature.selectdeliverymeals.network.service.SelectDeliveryMealsService
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.stripepayment.network.service.StripePaymentService
import pl.garrofen.feature.stripepaymentmethods.network.service.StripePaymentMethodsService
import pl.garrofen.feature.surveys.list.network.service.SurveysListService
import pl.garrofen.feature.surveys.questions.network.service.SurveyService
import pl.garrofen.feature.surveys.summary.network.service.SurveySummaryService

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.util.Locale
import pl.garrofen.feature.alacarte.selection.network.service.AlaCarteService
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsPublicService
import pl.garrofen.feature.chooseadditions.network.service.ChooseAdditionsService
import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricPublicService
import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressPublicService
import pl.garrofen.feature.common.orders.network.service.OrdersPublicService
import pl.garrofen.feature.common.userpanel.UserPanelPublicService
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationPublicService
import pl.garrofen.feature.dietconfiguration.network.service.DietConfigurationService
import pl.garrofen.feature.news.network.service.NewsPublicService
import pl.garrofen.feature.newsdetails.network.service.NewsDetailsPublicService
import pl.garrofen.feature.ordersummary.network.service.OrderSummaryPublicService
import pl.garrofen.feature.renewsubscription.network.service.RenewSubscriptionService

@Module
class NetworkModule {

    companion object {
        /**
         * Shared by both clients. Only the read timeout is raised, so connect and write timeouts
         * keep OkHttp's defaults. A call fails if 40 seconds pass with no bytes read from the
         * response.
         */
        private const val HTTP_READ_TIMEOUT_SECONDS = 40L
    }

    @Provides
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.catering.example/api/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    @Provides
    @Named("PUBLIC_API_RETROFIT")
    fun providePublicRetrofit(@Named("PUBLIC_API_CLIENT") httpClient: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.catering.example/api/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    /**
     * dagger.Lazy defers creating RefreshTokenRepository until the authenticator first calls
     * get(), so building this client does not first build the repository and what it depends on.
     * The same AppPreferences instance goes to both the bearer interceptor and the authenticator.
     */
    @Provides
    fun provideOkHttp(
        logger: HttpLoggingInterceptor.Logger,
        connectivityInterceptor: ConnectivityInterceptor,
        preferences: AppPreferences,
        refreshTokenRepository: dagger.Lazy<RefreshTokenRepository>,
        firebaseCrashlytics: FirebaseCrashlytics
    ): OkHttpClient {
        // Application interceptors run in the order added, each wrapping the ones after it. The
        // BODY logger therefore logs the request before connectivity, address, language and bearer
        // interceptors act on it, so their changes do not show in its request log. The
        // authenticator runs after a 401 inside OkHttp's retry step, which does not re-run
        // application interceptors. Any request it returns must already carry whatever the bearer
        // interceptor would have added. Allowing only HTTP_1_1 stops HTTP/2 negotiation, so each
        // connection carries one request at a time.
        return OkHttpClient.Builder()
            .readTimeout(HTTP_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(ApiAddressSettingInterceptor())
            .addInterceptor(LanguageCodeInterceptor())
            // Idle connections are dropped almost immediately, so connections are not reused
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(BearerAccessTokenInterceptor(preferences))
            .authenticator(OauthRefreshAuthenticator(preferences, refreshTokenRepository, firebaseCrashlytics))
            .build()
    }

    /**
     * Has no authenticator, so a 401 on this client comes back to the caller as is, with no retry.
     * There is also no bearer, address or language interceptor.
     */
    @Provides
    @Named("PUBLIC_API_CLIENT")
    fun providePublicOkHttp(
        logger: HttpLoggingInterceptor.Logger,
        connectivityInterceptor: ConnectivityInterceptor
    ): OkHttpClient {
        // Copies the timeout, pool and protocol settings of the authenticated client but is a
        // separate OkHttpClient. It has its own dispatcher and its own zero-idle connection pool.
        return OkHttpClient.Builder()
            .readTimeout(HTTP_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(connectivityInterceptor)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }

    /**
     * Both clients' HttpLoggingInterceptors write through this logger. At BODY level it receives
     * request and response headers and bodies.
     */
    @Provides
    fun provideHttpLogger(): HttpLoggingInterceptor.Logger {
        return NetworkLogger()
    }

    @Provides
    fun provideGson(): Gson {
        // No adapters or policies are set, so this behaves like a default Gson: field names map
        // unchanged and null fields are left out when serializing. Both Retrofits convert with
        // this instance.
        return GsonBuilder()
            .create()
    }

    /**
     * Every service provider has this shape: Retrofit.create returns a proxy that turns the
     * interface's annotated methods into calls on that Retrofit's client. This one takes the
     * unqualified Retrofit, so refresh requests themselves pass through the bearer interceptor and
     * the authenticator.
     */
    @Provides
    fun provideRefreshTokenService(retrofit: Retrofit) : RefreshTokenService {
        return retrofit.create(RefreshTokenService::class.java)
    }

    @Provides
    fun provideStartService(retrofit: Retrofit): StartService {
        return retrofit.create(StartService::class.java)
    }

    @Provides
    fun provideMyDietService(retrofit: Retrofit) : MyDietService {
        return retrofit.create(MyDietService::class.java)
    }

    @Provides
    fun provideMenuService(retrofit: Retrofit): MenuService {
        return retrofit.create(MenuService::class.java)
    }

    /**
     * The doubled word in the method name has no effect, because Dagger binds OrdersService by its
     * return type alone.
     */
    @Provides
    fun provideOrdersServiceService(retrofit: Retrofit): OrdersService {
        return retrofit.create(OrdersService::class.java)
    }

    @Provides
    fun provideUserDataService(retrofit: Retrofit): UserDataService {
        return retrofit.create(UserDataService::class.java)
    }

    @Provides
    fun provideNewsService(retrofit: Retrofit): NewsService {
        return retrofit.create(NewsService::class.java)
    }

    @Provides
    fun provideNewsDetailsService(retrofit: Retrofit): NewsDetailsService {
        return retrofit.create(NewsDetailsService::class.java)
    }

    @Provides
    fun provideChooseADietService(retrofit: Retrofit): ChooseADietService {
        return retrofit.create(ChooseADietService::class.java)
    }

    @Provides
    fun provideDeliveryAddressService(retrofit: Retrofit): DeliveryAddressService {
        return retrofit.create(DeliveryAddressService::class.java)
    }

    @Provides
    fun provideContactService(retrofit: Retrofit): ContactService {
        return retrofit.create(ContactService::class.java)
    }

    @Provides
    fun provideChooseCaloricService(retrofit: Retrofit): ChooseCaloricService {
        return retrofit.create(ChooseCaloricService::class.java)
    }

    @Provides
    fun provideRateFoodService(retrofit: Retrofit): RateFoodService {
        return retrofit.create(RateFoodService::class.java)
    }

    @Provides
    fun provideBmrCalculatorService(retrofit: Retrofit): BmrCalculatorService {
        return retrofit.create(BmrCalculatorService::class.java)
    }

    @Provides
    fun provideSelectDeliveryDaysService(retrofit: Retrofit): SelectDeliveryDaysService {
        return retrofit.create(SelectDeliveryDaysService::class.java)
    }

    @Provides
    fun provideRemindersService(retrofit: Retrofit): RemindersService {
        return retrofit.create(RemindersService::class.java)
    }

    @Provides
    fun provideUserPanelService(retrofit: Retrofit): UserPanelService {
        return retrofit.create(UserPanelService::class.java)
    }

    @Provides
    fun provideSurveysListService(retrofit: Retrofit): SurveysListService {
        return retrofit.create(SurveysListService::class.java)
    }

    @Provides
    fun provideSurveyService(retrofit: Retrofit): SurveyService {
        return retrofit.create(SurveyService::class.java)
    }

    @Provides
    fun provideSurveySummaryService(retrofit: Retrofit): SurveySummaryService {
        return retrofit.create(SurveySummaryService::class.java)
    }

    @Provides
    fun provideOrderSummaryService(retrofit: Retrofit): OrderSummaryService {
        return retrofit.create(OrderSummaryService::class.java)
    }

    @Provides
    fun providePushNotificationService(retrofit: Retrofit): PushNotificationService {
        return retrofit.create(PushNotificationService::class.java)
    }

    @Provides
    fun provideConsentsService(retrofit: Retrofit): ConsentsService {
        return retrofit.create(ConsentsService::class.java)
    }

    @Provides
    fun provideAutoPayService(retrofit: Retrofit): AutoPayService {
        return retrofit.create(AutoPayService::class.java)
    }

    @Provides
    fun provideChangePasswordService(retrofit: Retrofit): ChangePasswordService {
        return retrofit.create(ChangePasswordService::class.java)
    }

    @Provides
    fun provideLoyaltyProgramService(retrofit: Retrofit): LoyaltyProgramService {
        return retrofit.create(LoyaltyProgramService::class.java)
    }

    @Provides
    fun provideLoyaltyReferralsService(retrofit: Retrofit): LoyaltyReferralsService {
        return retrofit.create(LoyaltyReferralsService::class.java)
    }

    @Provides
    fun provideLoyaltyRewardsService(retrofit: Retrofit): LoyaltyRewardsService {
        return retrofit.create(LoyaltyRewardsService::class.java)
    }

    @Provides
    fun provideLoyaltyRewardDetailsService(retrofit: Retrofit): LoyaltyRewardDetailsService {
        return retrofit.create(LoyaltyRewardDetailsService::class.java)
    }

    @Provides
    fun provideDietOwnerService(retrofit: Retrofit): DietOwnerService {
        return retrofit.create(DietOwnerService::class.java)
    }

    @Provides
    fun provideResetPasswordService(retrofit: Retrofit): ResetPasswordService {
        return retrofit.create(ResetPasswordService::class.java)
    }

    @Provides
    fun provideCatalogService(retrofit: Retrofit): CatalogService {
        return retrofit.create(CatalogService::class.java)
    }

    /**
     * Gets the unqualified Retrofit like the feature services around it, so its calls carry the
     * same token and refresh handling.
     */
    @Provides
    fun provideMenuPreviewService(retrofit: Retrofit): MenuPreviewService {
        return retrofit.create(MenuPreviewService::class.java)
    }

    @Provides
    fun provideChangeLoginService(retrofit: Retrofit): ChangeLoginService {
        return retrofit.create(ChangeLoginService::class.java)
    }

    @Provides
    fun provideSelectDeliveryMealsService(retrofit: Retrofit): SelectDeliveryMealsService {
        return retrofit.create(SelectDeliveryMealsService::class.java)
    }

    @Provides
    fun provideStripePaymentService(retrofit: Retrofit): StripePaymentService {
        return retrofit.create(StripePaymentService::class.java)
    }

    @Provides
    fun provideStripePaymentMethodsService(retrofit: Retrofit): StripePaymentMethodsService {
        return retrofit.create(StripePaymentMethodsService::class.java)
    }

    /**
     * The only service in this module that takes the PUBLIC_API_RETROFIT qualifier. Its calls go
     * out with no bearer, address or language interceptor and get no refresh on 401.
     */
    @Provides
    fun provideInformationClauseService(@Named("PUBLIC_API_RETROFIT") retrofit: Retrofit): InformationClauseService {
        return retrofit.create(InformationClauseService::class.java)
    }

    @Provides
    fun provideAlaCarteService(retrofit: Retrofit): AlaCarteService {
        return retrofit.create(AlaCarteService::class.java)
    }

    @Provides
    fun provideChooseAdditionsService(retrofit: Retrofit): ChooseAdditionsService {
        return retrofit.create(ChooseAdditionsService::class.java)
    }

    @Provides
    fun provideChooseAdditionsPublicService(retrofit: Retrofit): ChooseAdditionsPublicService {
        return retrofit.create(ChooseAdditionsPublicService::class.java)
    }

    @Provides
    fun provideChooseCaloricPublicService(retrofit: Retrofit): ChooseCaloricPublicService {
        return retrofit.create(ChooseCaloricPublicService::class.java)
    }

    @Provides
    fun provideDeliveryAddressPublicService(retrofit: Retrofit): DeliveryAddressPublicService {
        return retrofit.create(DeliveryAddressPublicService::class.java)
    }

    @Provides
    fun provideDietConfigurationService(retrofit: Retrofit): DietConfigurationService {
        return retrofit.create(DietConfigurationService::class.java)
    }

    @Provides
    fun provideDietConfigurationPublicService(retrofit: Retrofit): DietConfigurationPublicService {
        return retrofit.create(DietConfigurationPublicService::class.java)
    }

    @Provides
    fun provideNewsPublicService(retrofit: Retrofit): NewsPublicService {
        return retrofit.create(NewsPublicService::class.java)
    }

    @Provides
    fun provideNewsDetailsPublicService(retrofit: Retrofit): NewsDetailsPublicService {
        return retrofit.create(NewsDetailsPublicService::class.java)
    }

    @Provides
    fun provideOrderSummaryPublicService(retrofit: Retrofit): OrderSummaryPublicService {
        return retrofit.create(OrderSummaryPublicService::class.java)
    }

    @Provides
    fun provideOrdersPublicService(retrofit: Retrofit): OrdersPublicService {
        return retrofit.create(OrdersPublicService::class.java)
    }

    /**
     * Unqualified Retrofit, so renewal calls go through the authenticated client and its 401
     * refresh.
     */
    @Provides
    fun provideRenewSubscriptionService(retrofit: Retrofit): RenewSubscriptionService {
        return retrofit.create(RenewSubscriptionService::class.java)
    }

    /**
     * Uses a "provides" prefix, unlike the methods above; Dagger still binds
     * UserPanelPublicService by type, on the unqualified Retrofit.
     */
    @Provides
    fun providesUserPanelPublicService(retrofit: Retrofit): UserPanelPublicService {
        return retrofit.create(UserPanelPublicService::class.java)
    }

    /**
     * Built apart from the Retrofit converters, which both use Gson, so these adapters only affect
     * code that injects Moshi directly.
     */
    @Provides
    fun providesMoshi(): Moshi {
        // Each add(Type, adapter) call matches only the exact type given, BigDecimal or Locale,
        // neither of which Moshi handles on its own. All other types still go through Moshi's
        // standard adapters.
        return Moshi.Builder()
            .add(BigDecimal::class.java, BigDecimalAdapter())
            .add(Locale::class.java, LocaleAdapter())
            .build()
    }
}
