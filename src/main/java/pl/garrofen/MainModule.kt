/*
 * Registers one default implementation for each feature interface of the app by contributing it to
 * a Dagger multibound map. Each provider puts its result into a separate `Map<String, Feature>`
 * keyed by the same string, and the map's value type is the method's return type. Code that needs
 * a feature injects that map and looks up the shared key, so it depends only on the interface.
 * Some implementations take a `StyleProvider`, an `AppPreferences` or both. Dagger supplies these
 * from bindings elsewhere in the component, so the component graph must bind both types.
 */
package pl.garrofen

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.CustomToolbarFeatureMain
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeatureMain
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeatureMain
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ChooseADietFeatureMain
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeatureMain
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeatureMain
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeatureMain
import pl.garrofen.feature.exclusions.ui.EditExclusionsFeature
import pl.garrofen.feature.exclusions.ui.EditExclusionsFeatureMain
import pl.garrofen.feature.login.LoginFeature
import pl.garrofen.feature.login.LoginFeatureMain
import pl.garrofen.feature.main.HomeFeature
import pl.garrofen.feature.main.HomeFeatureMain
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.MenuFeatureMain
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.MenuMealFeatureMain
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.MenuPreviewMealFeatureMain
import pl.garrofen.feature.more.ui.MoreFeature
import pl.garrofen.feature.more.ui.MoreFeatureMain
import pl.garrofen.feature.mydiet.MyDietFeature
import pl.garrofen.feature.mydiet.MyDietFeatureMain
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeatureMain
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeatureMain
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.OrderSummaryFeatureMain
import pl.garrofen.feature.ratefood.RateFoodFeature
import pl.garrofen.feature.ratefood.RateFoodFeatureMain
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeatureMain
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeatureMain
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.sharedpreferences.AppPreferencesFeature
import pl.garrofen.feature.sharedpreferences.AppPreferencesFeatureMain
import pl.garrofen.feature.userdata.ui.UserDataFeature
import pl.garrofen.feature.userdata.ui.UserDataFeatureMain
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.DietInfoHelperFeatureMain
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.SpinnerHelperFeatureMain
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.TabLayoutHelperFeatureMain
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.WebViewHelperFeatureMain
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.menu.MealsFeatureMain
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeatureMain
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeatureMain
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeatureMain
import pl.garrofen.feature.order.OrderFeature
import pl.garrofen.feature.order.OrderFeatureMain

/**
 * A Kotlin `object` with no state: each method only constructs an implementation, so the methods
 * can run in any order and any number of times.
 */
@Module
object MainModule {

    /**
     * `const` is required because annotation arguments must be compile-time constants. Any code
     * reading these maps can use `MainModule.DEFAULT` to avoid retyping the literal.
     */
    const val DEFAULT = "default"

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesLoginFeature(): LoginFeature {
        return LoginFeatureMain()
    }

    /**
     * The declared return type, not `CustomToolbarFeatureMain`, fixes the map's value type. A
     * consumer must ask for `Map<String, CustomToolbarFeature>`, or the map has no entry for it.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesCustomToolbarFeature(): CustomToolbarFeature {
        return CustomToolbarFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesEditExclusionsFeature(): EditExclusionsFeature {
        return EditExclusionsFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesOrderDetailsFeature(): OrderDetailsFeature {
        return OrderDetailsFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesDietDetailsFeature(): DietDetailsFeature {
        return DietDetailsFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesCancelDeliveryFeature(): CancelDeliveryFeature {
        return CancelDeliveryFeatureMain()
    }

    /**
     * `AppPreferencesFeature` is a binding separate from the `AppPreferences` type that several
     * providers below take as a parameter. This method supplies only the map entry and does not
     * bind `AppPreferences` itself.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesAppPreferencesFeature(): AppPreferencesFeature {
        return AppPreferencesFeatureMain()
    }

    /**
     * Dagger resolves provider parameters by type, not by position. The parameter order here only
     * has to match the order used in the `SelectDeliveryMealsFeatureMain` constructor call.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesSelectDeliveryMealsFeature(styleProvider: StyleProvider, appPreferences: AppPreferences): SelectDeliveryMealsFeature {
        return SelectDeliveryMealsFeatureMain(styleProvider, appPreferences)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesChooseAdditionsFeature(appPreferences: AppPreferences): ChooseAdditionsFeature {
        return ChooseAdditionsFeatureMain(appPreferences)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesOrderSummaryFeature(): OrderSummaryFeature {
        return OrderSummaryFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesDeliveryAddressFeature(): DeliveryAddressFeature {
        return DeliveryAddressFeatureMain()
    }

    /**
     * The arguments come in the opposite order from the delivery-meals provider because this call
     * follows the `SelectDeliveryDaysFeatureMain` constructor. Reordering the method parameters
     * alone changes nothing for Dagger.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesSelectDeliveryDaysFeature(appPreferences: AppPreferences, styleProvider: StyleProvider): SelectDeliveryDaysFeature {
        return SelectDeliveryDaysFeatureMain(appPreferences, styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesDeliveryTypeFeature(): DeliveryTypeFeature {
        return DeliveryTypeFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesUserDataFeature(): UserDataFeature {
        return UserDataFeatureMain()
    }

    /**
     * Whether all implementations built here share one `AppPreferences` instance depends on how
     * that type is scoped where it is bound. These methods neither cache nor copy it.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesDietInfoHelperFeature(appPreferences: AppPreferences): DietInfoHelperFeature {
        return DietInfoHelperFeatureMain(appPreferences)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesChooseCaloricFeature(appPreferences: AppPreferences): ChooseCaloricFeature {
        return ChooseCaloricFeatureMain(appPreferences)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesTabLayoutHelperFeature(): TabLayoutHelperFeature {
        return TabLayoutHelperFeatureMain()
    }

    /**
     * This and the next three providers each take only `StyleProvider`. Each one passes it
     * straight to its implementation's constructor with no other setup.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesMenuPreviewMealFeature(styleProvider: StyleProvider): MenuPreviewMealFeature {
        return MenuPreviewMealFeatureMain(styleProvider)
    }

    /**
     * Dagger ignores method names, and this binding is keyed by its return type `MenuMealFeature`.
     * The plural in the name has no effect on which map receives the entry.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesMenuMealsFeature(styleProvider: StyleProvider): MenuMealFeature {
        return MenuMealFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesWebViewHelperFeature(styleProvider: StyleProvider): WebViewHelperFeature {
        return WebViewHelperFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesSpinnerHelperFeature(styleProvider: StyleProvider): SpinnerHelperFeature {
        return SpinnerHelperFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesMenuFeature(): MenuFeature {
        return MenuFeatureMain()
    }

    /**
     * Both dependencies go to `MoreFeatureMain`. If either type has no binding in the component,
     * the whole graph fails to compile, not just this feature.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesMoreFeature(styleProvider: StyleProvider, appPreferences: AppPreferences): MoreFeature {
        return MoreFeatureMain(styleProvider, appPreferences)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesChooseADietFeature(): ChooseADietFeature {
        return ChooseADietFeatureMain()
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesHomeFeature(styleProvider: StyleProvider): HomeFeature {
        return HomeFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesRateFoodFeature(styleProvider: StyleProvider): RateFoodFeature {
        return RateFoodFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesMyDietFeature(): MyDietFeature {
        return MyDietFeatureMain()
    }

    /**
     * The `provide` prefix, unlike the `provides` prefix used elsewhere, makes no difference to
     * Dagger. This entry goes into `Map<String, MealsFeature>`, a map distinct from
     * `MenuMealFeature`'s.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun provideMealsFeature(styleProvider: StyleProvider): MealsFeature {
        return MealsFeatureMain(styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesAddToCartConfirmationFeature(): AddToCartConfirmationFeature {
        return AddToCartConfirmationFeatureMain()
    }

    /**
     * The `appPreferences`, `styleProvider` order matches the `AlaCarteSelectionFeatureMain`
     * constructor. Swapping the constructor's parameter order would need a matching change here,
     * because both have the same shape.
     */
    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesAlaCarteSelectionFeature(appPreferences: AppPreferences, styleProvider: StyleProvider): AlaCarteSelectionFeature {
        return AlaCarteSelectionFeatureMain(appPreferences, styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesDietConfigurationFeature(appPreferences: AppPreferences, styleProvider: StyleProvider): DietConfigurationFeature {
        return DietConfigurationFeatureMain(appPreferences, styleProvider)
    }

    @Provides
    @IntoMap
    @StringKey(DEFAULT)
    fun providesOrderFeature(): OrderFeature {
        return OrderFeatureMain()
    }
}
