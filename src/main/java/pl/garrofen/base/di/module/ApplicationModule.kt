/*
 * Hilt module in the singleton component that builds app-wide services: one SharedPreferences
 * file, Firebase Analytics and Crashlytics handles, the session manager, the style provider and
 * the screen stores. Bindings marked @Singleton are created once per process; unmarked ones are
 * built anew for each injection point. AppPreferences, PushNotificationRepository and
 * CustomToolbarFeature are not built here; Hilt resolves them from other bindings in the graph and
 * passes them in.
 */
package pl.garrofen.base.di.module

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteAdditionDetailsStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteFiltersStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteMealDetailsStore
import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.menupreview.ui.MenuPreviewChooseStore
import pl.garrofen.feature.mydiet.ui.home.HomeStore
import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore
import pl.garrofen.feature.ordersummary.OrderSummaryStore
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository
import pl.garrofen.feature.reminders.MealsAlarmManager
import pl.garrofen.feature.selectdeliverymeals.ui.OpenMealDetailsStore
import pl.garrofen.feature.selectdeliverymeals.ui.OpenMealPreviewDetailsStore
import pl.garrofen.feature.selectdeliverymeals.ui.OpenMenuMealDetailsStore
import pl.garrofen.feature.selectdeliverymeals.ui.PickAMealStore
import pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealStore
import pl.garrofen.feature.selectdeliverymeals.ui.RateFoodStore
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/** App-wide objects; the stores are singletons so the screens of one flow share their state. */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * All preferences share one file named by PREFERENCES_NAME, and MODE_PRIVATE limits access to
     * this app.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Uses the application context, which outlives every activity that injects the analytics
     * handle.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * getInstance relies on the default FirebaseApp, which App.onCreate starts when none exists,
     * so this must not be requested before that point.
     */
    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * One SessionManager for the process, built from the application context, AppPreferences, the
     * push notification repository and Crashlytics, so every caller shares the same instance.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        @ApplicationContext context: Context,
        appPreferences: AppPreferences,
        repository: PushNotificationRepository,
        firebaseCrashlytics: FirebaseCrashlytics,
    ): SessionManager = SessionManager(context, appPreferences, repository, firebaseCrashlytics)

    /**
     * Singleton, so every screen reads styling through one instance that takes AppPreferences as
     * its input.
     */
    @Provides
    @Singleton
    fun provideStyleProvider(@ApplicationContext context: Context, appPreferences: AppPreferences): StyleProvider =
        StyleProvider(context, appPreferences)

    /**
     * Unscoped: each injection gets a fresh StringUtils bound to the application context, not to
     * an activity.
     */
    @Provides
    fun provideStringUtils(@ApplicationContext context: Context): StringUtils = StringUtils(context)

    /**
     * Unscoped, so each consumer gets its own CalendarDayHelper over the AppPreferences binding.
     */
    @Provides
    fun provideCalendarDayHelper(appPreferences: AppPreferences): CalendarDayHelper = CalendarDayHelper(appPreferences)

    /**
     * Built on the application context and unscoped, so every injection point receives a separate
     * MealsAlarmManager.
     */
    @Provides
    fun provideMealsAlarmManager(@ApplicationContext context: Context): MealsAlarmManager = MealsAlarmManager(context)

    @Provides
    @Singleton
    fun provideFacebookEventsHelper(@ApplicationContext context: Context): FacebookEventsHelper =
        FacebookEventsHelper(context)

    /**
     * Unscoped wrapper: each injection creates a new helper around the same singleton
     * FirebaseAnalytics and AppPreferences.
     */
    @Provides
    fun providesGoogleAnalyticsEventsHelper(
        firebaseAnalytics: FirebaseAnalytics,
        appPreferences: AppPreferences,
    ): GoogleAnalyticsEventsHelper = GoogleAnalyticsEventsHelper(firebaseAnalytics, appPreferences)

    /**
     * UserPanelStorage and RefreshFragments take no inputs and live for the whole process, so what
     * one screen puts in them stays visible to the others.
     */
    @Provides
    @Singleton
    fun provideUserPanelStorage(): UserPanelStorage = UserPanelStorage()

    @Provides
    @Singleton
    fun provideRefreshFragments(): RefreshFragments = RefreshFragments()

    /**
     * The only store here with constructor inputs, so AppPreferences and CustomToolbarFeature must
     * both be bindable in the singleton component.
     */
    @Provides
    @Singleton
    fun provideAlaCarteStore(appPreferences: AppPreferences, customToolbarFeature: CustomToolbarFeature): AlaCarteSelectionStore =
        AlaCarteSelectionStore(appPreferences, customToolbarFeature)

    @Provides
    @Singleton
    fun provideOpenAlaAdditionDetailsStore(): OpenAlaCarteAdditionDetailsStore = OpenAlaCarteAdditionDetailsStore()

    @Provides
    @Singleton
    fun provideOpenAlaCarteFiltersStore(): OpenAlaCarteFiltersStore = OpenAlaCarteFiltersStore()

    @Provides
    @Singleton
    fun provideOpenAlaCarteMealDetailsStore(): OpenAlaCarteMealDetailsStore = OpenAlaCarteMealDetailsStore()

    @Provides
    @Singleton
    fun providesChooseDeliveryAddressStore(): ChooseDeliveryAddressStore = ChooseDeliveryAddressStore()

    @Provides
    @Singleton
    fun provideOrderStore(): OrderStore = OrderStore()

    @Provides
    @Singleton
    fun provideMenuChooseStore(): MenuPreviewChooseStore = MenuPreviewChooseStore()

    @Provides
    @Singleton
    fun providesHomeStore(): HomeStore = HomeStore()

    @Provides
    @Singleton
    fun provideMyDietRefreshStateStore(): MyDietRefreshStateStore = MyDietRefreshStateStore()

    @Provides
    @Singleton
    fun provideOrderSummaryStore(): OrderSummaryStore = OrderSummaryStore()

    @Provides
    @Singleton
    fun provideOpenMealDetailsStore(): OpenMealDetailsStore = OpenMealDetailsStore()

    @Provides
    @Singleton
    fun provideOpenMealPreviewDetailsStore(): OpenMealPreviewDetailsStore = OpenMealPreviewDetailsStore()

    @Provides
    @Singleton
    fun provideOpenMenuMealPreviewDetailsStore(): OpenMenuMealDetailsStore = OpenMenuMealDetailsStore()

    @Provides
    @Singleton
    fun providePickAMealsStore(): PickAMealStore = PickAMealStore()

    @Provides
    @Singleton
    fun providePickAMenuMealsStore(): PickAMenuMealStore = PickAMenuMealStore()

    @Provides
    @Singleton
    fun provideRateFoodStore(): RateFoodStore = RateFoodStore()

    @Provides
    @Singleton
    fun provideSelectMealsStore(): SelectMealsStore = SelectMealsStore()

    /**
     * Private to the module; changing the value points the app at a different, initially empty
     * preferences file.
     */
    private companion object {
        const val PREFERENCES_NAME = "app_preferences"
    }
}
