/*
 * Decides which single implementation the dependency graph hands out for each feature interface
 * imported above. Each provider receives a Dagger map multibinding of all implementations
 * contributed for its type, keyed by string. It takes the "eatcleanmeprod" entry first, the
 * "default" entry second, and throws if neither exists. The methods share no state and can run in
 * any order, since each one reads only its own map. Consumers inject the plain feature type, not
 * the map, so the choice stays inside this object.
 */
package pl.garrofen

import dagger.Module
import dagger.Provides
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature
import pl.garrofen.feature.exclusions.ui.EditExclusionsFeature
import pl.garrofen.feature.login.LoginFeature
import pl.garrofen.feature.main.HomeFeature
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.more.ui.MoreFeature
import pl.garrofen.feature.mydiet.MyDietFeature
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ratefood.RateFoodFeature
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.sharedpreferences.AppPreferencesFeature
import pl.garrofen.feature.userdata.ui.UserDataFeature
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.order.OrderFeature

// Picks the flavor-specific implementation of each feature, falling back to the "default" one.
@Module
object FlavorModule {
    /**
     * There is no scope annotation, so Dagger runs this lookup again on every injection of the
     * feature. Whether the same instance comes back depends on how the map values are bound.
     */
    @Provides
    fun providesMyDietFeature(options: Map<String, @JvmSuppressWildcards MyDietFeature>): MyDietFeature {
        // Worked case: with entries "default"→A and "eatcleanmeprod"→B this returns B. With only
        // "default"→A it returns A. With only some other key, the elvis chain reaches the throw.
        // Keys must match exactly, case included.
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesRateFoodFeature(options: Map<String, @JvmSuppressWildcards RateFoodFeature>): RateFoodFeature {
        // get(...) and [...] are the same Map.get call. Dagger map multibindings hold no null
        // values, so the elvis falls through only when the key is absent.
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * When both keys are present, the flavor entry always wins, so a "default" contribution beside
     * it does not change the result.
     */
    @Provides
    fun providesHomeFeature(options: Map<String, @JvmSuppressWildcards HomeFeature>): HomeFeature {
        // The exception is thrown when this provider runs, that is, when something needing
        // HomeFeature is first created, not when the graph is compiled.
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * Within one map each key can be contributed only once, because Dagger reports a duplicate map
     * key as a compile error. That leaves at most one candidate per key.
     */
    @Provides
    fun providesChooseADietFeature(options: Map<String, @JvmSuppressWildcards ChooseADietFeature>): ChooseADietFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * An implementation contributed under any key other than the two read here stays in the map
     * but is never returned.
     */
    @Provides
    fun providesMoreFeature(options: Map<String, @JvmSuppressWildcards MoreFeature>): MoreFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * MenuFeature, MenuMealFeature and MealsFeature come from the same package but resolve
     * independently. Each has its own map, so one may use the flavor entry while another falls
     * back.
     */
    @Provides
    fun providesMenuFeature(options: Map<String, @JvmSuppressWildcards MenuFeature>): MenuFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * Helper types from the utils package follow the identical fallback; nothing here treats them
     * differently from screen features.
     */
    @Provides
    fun providesSpinnerHelperFeature(options: Map<String, @JvmSuppressWildcards SpinnerHelperFeature>): SpinnerHelperFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesWebViewHelperFeature(options: Map<String, @JvmSuppressWildcards WebViewHelperFeature>): WebViewHelperFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesMenuMealFeature(options: Map<String, @JvmSuppressWildcards MenuMealFeature>): MenuMealFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    /**
     * MenuPreviewMealFeature has its own map, so a flavor implementation of MenuMealFeature does
     * not carry over to it.
     */
    @Provides
    fun providesMenuPreviewMealFeature(options: Map<String, @JvmSuppressWildcards MenuPreviewMealFeature>): MenuPreviewMealFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesTabLayoutHelperFeature(options: Map<String, @JvmSuppressWildcards TabLayoutHelperFeature>): TabLayoutHelperFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesChooseCaloricFeature(options: Map<String, @JvmSuppressWildcards ChooseCaloricFeature>): ChooseCaloricFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
    @Provides
    fun providesDietInfoHelperFeature(options: Map<String, @JvmSuppressWildcards DietInfoHelperFeature>): DietInfoHelperFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * A new feature needs a provider of this same shape: the annotated map parameter, both lookups
     * in this order, and the throw.
     */
    @Provides
    fun providesUserDataFeature(options: Map<String, @JvmSuppressWildcards UserDataFeature>): UserDataFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * DeliveryTypeFeature, from the common package, and DeliveryAddressFeature below are separate
     * bindings with separate fallbacks.
     */
    @Provides
    fun providesDeliveryTypeFeature(options: Map<String, @JvmSuppressWildcards DeliveryTypeFeature>): DeliveryTypeFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesSelectDeliveryDaysFeature(options: Map<String, @JvmSuppressWildcards SelectDeliveryDaysFeature>): SelectDeliveryDaysFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesDeliveryAddressFeature(options: Map<String, @JvmSuppressWildcards DeliveryAddressFeature>): DeliveryAddressFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesOrderSummaryFeature(options: Map<String, @JvmSuppressWildcards OrderSummaryFeature>): OrderSummaryFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesChooseAdditionsFeature(options: Map<String, @JvmSuppressWildcards ChooseAdditionsFeature>): ChooseAdditionsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesSelectDeliveryMealsFeature(options: Map<String, @JvmSuppressWildcards SelectDeliveryMealsFeature>): SelectDeliveryMealsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * No scope is applied, so any single-instance behaviour for preferences depends on how the map
     * entry itself is bound.
     */
    @Provides
    fun providesAppPreferencesFeature(options: Map<String, @JvmSuppressWildcards AppPreferencesFeature>): AppPreferencesFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesCancelDeliveryFeature(options: Map<String, @JvmSuppressWildcards CancelDeliveryFeature>): CancelDeliveryFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesDietDetailsFeature(options: Map<String, @JvmSuppressWildcards DietDetailsFeature>): DietDetailsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesOrderDetailsFeature(options: Map<String, @JvmSuppressWildcards OrderDetailsFeature>): OrderDetailsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesEditExclusionsFeature(options: Map<String, @JvmSuppressWildcards EditExclusionsFeature>): EditExclusionsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * CustomToolbarFeature lives under base.ui.view rather than the feature packages, yet it is
     * chosen by the same two keys.
     */
    @Provides
    fun providesCustomToolbarFeature(options: Map<String, @JvmSuppressWildcards CustomToolbarFeature>): CustomToolbarFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesLoginFeature(options: Map<String, @JvmSuppressWildcards LoginFeature>): LoginFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * The last five providers work exactly like the earlier ones; their position in the object has
     * no effect, since Dagger does not order providers.
     */
    @Provides
    fun providesAddToCartConfirmationFeature(options: Map<String, @JvmSuppressWildcards AddToCartConfirmationFeature>): AddToCartConfirmationFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesAlaCarteSelectionFeature(options: Map<String, @JvmSuppressWildcards AlaCarteSelectionFeature>): AlaCarteSelectionFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesDietConfigurationFeature(options: Map<String, @JvmSuppressWildcards DietConfigurationFeature>): DietConfigurationFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    @Provides
    fun providesMealsFeature(options: Map<String, @JvmSuppressWildcards MealsFeature>): MealsFeature {
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }

    /**
     * The exception message names no type. When diagnosing it, the provider method in the stack
     * trace (here providesOrderFeature) shows which map lacked both keys.
     */
    @Provides
    fun providesOrderFeature(options: Map<String, @JvmSuppressWildcards OrderFeature>): OrderFeature {
        // Example: a map holding only "default"→X makes OrderFeature resolve to X, and adding
        // "eatcleanmeprod"→Y switches it to Y without touching this code.
        return options.get("eatcleanmeprod") ?: options["default"]
        ?: throw IllegalStateException("Implementation not found.")
    }
}
