/*
 * Declares the Dagger component tree behind the app's Hilt injection: a singleton root, an
 * activity-retained child, and activity, fragment, view, view-with-fragment, view-model and
 * service components below them. Each nested builder module makes one subcomponent a child of
 * whichever component installs it, and binds that child's Builder to the matching Hilt builder
 * interface. Hilt's component managers reach those builders through the entry-point interfaces
 * each parent implements. A child can only be built from a live parent instance and sees all of
 * its ancestors' bindings, while the injector interfaces a component extends decide which app
 * classes it can member-inject.
 */
package pl.garrofen.base.app;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import javax.inject.Singleton;

import pl.garrofen.FlavorModule;
import pl.garrofen.MainModule;
import pl.garrofen.base.di.module.ActivityModule;
import pl.garrofen.base.di.module.ApplicationModule;
import pl.garrofen.base.network.di.NetworkModule;
import pl.garrofen.base.network.di.SystemServiceModule;
import pl.garrofen.base.network.refreshToken.RefreshTokenModule;
import pl.garrofen.feature.adddietowner.ui.AddDietOwnerFragment_GeneratedInjector;
import pl.garrofen.feature.adddietowner.ui.AddDietOwnerViewModel_HiltModules;
import pl.garrofen.feature.addtocartconfirmation.ui.AddToCartConfirmationFragment_GeneratedInjector;
import pl.garrofen.feature.addtocartconfirmation.ui.AddToCartConfirmationViewModel_HiltModules;
import pl.garrofen.feature.cartpreview.ui.CartPreviewActivity_GeneratedInjector;
import pl.garrofen.feature.cartpreview.ui.CartPreviewFragment_GeneratedInjector;
import pl.garrofen.feature.cartpreview.ui.CartPreviewViewModel_HiltModules;
import pl.garrofen.feature.autopay.di.AutoPayModule;
import pl.garrofen.feature.autopay.ui.AutoPayFragment_GeneratedInjector;
import pl.garrofen.feature.autopay.ui.AutoPayViewModel_HiltModules;
import pl.garrofen.feature.autopaytransaction.ui.AutoPayTransactionFragment_GeneratedInjector;
import pl.garrofen.feature.autopaytransaction.ui.AutoPayTransactionViewModel_HiltModules;
import pl.garrofen.feature.bmrcalculator.form.ui.BmrCalculatorActivity_GeneratedInjector;
import pl.garrofen.feature.bmrcalculator.form.ui.BmrFormFragment_GeneratedInjector;
import pl.garrofen.feature.bmrcalculator.form.ui.InputViewModel_HiltModules;
import pl.garrofen.feature.bmrcalculator.result.di.BmrResultModule;
import pl.garrofen.feature.bmrcalculator.result.ui.BmrFactorViewModel_HiltModules;
import pl.garrofen.feature.bmrcalculator.result.ui.BmrResultFragment_GeneratedInjector;
import pl.garrofen.feature.canceldelivery.ui.CancelDeliveryFragment_GeneratedInjector;
import pl.garrofen.feature.canceldelivery.ui.CancelDeliveryViewModel_HiltModules;
import pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressFragment_GeneratedInjector;
import pl.garrofen.feature.changedailydeliveryaddress.ui.ChangeDailyDeliveryAddressViewModel_HiltModules;
import pl.garrofen.feature.changelogintoemail.di.ChangeLoginModule;
import pl.garrofen.feature.changelogintoemail.ui.ChangeLoginFragment_GeneratedInjector;
import pl.garrofen.feature.changelogintoemail.ui.ChangeLoginViewModel_HiltModules;
import pl.garrofen.feature.changepassword.di.ChangePasswordModule;
import pl.garrofen.feature.changepassword.ui.ChangePasswordActivity_GeneratedInjector;
import pl.garrofen.feature.changepassword.ui.ChangePasswordFragment_GeneratedInjector;
import pl.garrofen.feature.changepassword.ui.ChangePasswordViewModel_HiltModules;
import pl.garrofen.feature.chooseadditions.details.ui.ChooseAdditionsDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.chooseadditions.details.ui.ChooseAdditionsDetailsViewModel_HiltModules;
import pl.garrofen.feature.chooseadditions.ui.ChooseAdditionsFragment_GeneratedInjector;
import pl.garrofen.feature.chooseadditions.ui.ChooseAdditionsViewModel_HiltModules;
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressFragment_GeneratedInjector;
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressViewModel_HiltModules;
import pl.garrofen.feature.chooseadiet.chooseadietdetails.ChooseADietDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.chooseadiet.chooseadietdetails.ChooseADietDetailsViewModel_HiltModules;
import pl.garrofen.feature.chooseadiet.di.ChooseADietModule;
import pl.garrofen.feature.chooseadiet.ui.ChooseADietFragment_GeneratedInjector;
import pl.garrofen.feature.chooseadiet.ui.ChooseADietViewModel_HiltModules;
import pl.garrofen.feature.choosecaloric.di.ChooseCaloricModule;
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricFragment_GeneratedInjector;
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricViewModel_HiltModules;
import pl.garrofen.feature.common.catalog.di.CatalogModule;
import pl.garrofen.feature.common.deliveryaddress.di.DeliveryAddressModule;
import pl.garrofen.feature.common.dietowner.di.DietOwnerModule;
import pl.garrofen.feature.common.orders.di.OrdersModule;
import pl.garrofen.feature.common.userpanel.di.UserPanelModule;
import pl.garrofen.feature.common.userprofile.di.UserDataModule;
import pl.garrofen.feature.confirmation.ui.ConfirmationFragment_GeneratedInjector;
import pl.garrofen.feature.confirmation.ui.ConfirmationViewModel_HiltModules;
import pl.garrofen.feature.consents.di.ConsentsModule;
import pl.garrofen.feature.consents.ui.ConsentsFragment_GeneratedInjector;
import pl.garrofen.feature.consents.ui.ConsentsViewModel_HiltModules;
import pl.garrofen.feature.contact.ContactActivity_GeneratedInjector;
import pl.garrofen.feature.contact.di.ContactModule;
import pl.garrofen.feature.contact.ui.ContactFragment_GeneratedInjector;
import pl.garrofen.feature.contact.ui.ContactViewModel_HiltModules;
import pl.garrofen.feature.deliveryaddress.ui.DeliveryAddressActivity_GeneratedInjector;
import pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsViewModel_HiltModules;
import pl.garrofen.feature.deliveryaddress.ui.list.DeliveryAddressListFragment_GeneratedInjector;
import pl.garrofen.feature.deliveryaddress.ui.list.DeliveryAddressListViewModel_HiltModules;
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel_HiltModules;
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet_GeneratedInjector;
import pl.garrofen.feature.disabled.OrderDisabledViewModel_HiltModules;
import pl.garrofen.feature.discounts.DiscountsActivity_GeneratedInjector;
import pl.garrofen.feature.exclusions.ui.EditExclusionsFragment_GeneratedInjector;
import pl.garrofen.feature.exclusions.ui.EditExclusionsViewModel_HiltModules;
import pl.garrofen.feature.exclusions.ui.ExclusionsActivity_GeneratedInjector;
import pl.garrofen.feature.exclusionsdietowners.ui.ExclusionsDietOwnersFragment_GeneratedInjector;
import pl.garrofen.feature.exclusionsdietowners.ui.ExclusionsDietOwnersViewModel_HiltModules;
import pl.garrofen.feature.informationclause.ui.InformationClauseFragment_GeneratedInjector;
import pl.garrofen.feature.informationclause.ui.InformationClauseViewModel_HiltModules;
import pl.garrofen.feature.login.di.StartModule;
import pl.garrofen.feature.login.ui.LoginChooseCateringFragment_GeneratedInjector;
import pl.garrofen.feature.login.ui.LoginFragment_GeneratedInjector;
import pl.garrofen.feature.login.ui.LoginPasswordFragment_GeneratedInjector;
import pl.garrofen.feature.login.ui.LoginViewModel_HiltModules;
import pl.garrofen.feature.login.ui.StartActivity_GeneratedInjector;
import pl.garrofen.feature.login.ui.model.LoginChooseCateringFragmentViewModel_HiltModules;
import pl.garrofen.feature.login.ui.model.LoginPasswordViewModel_HiltModules;
import pl.garrofen.feature.loyaltyprogram.di.LoyaltyProgramModule;
import pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramActivity_GeneratedInjector;
import pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramFragment_GeneratedInjector;
import pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramViewModel_HiltModules;
import pl.garrofen.feature.loyaltyreferrals.di.LoyaltyReferralsModule;
import pl.garrofen.feature.loyaltyreferrals.ui.LoyaltyReferralsFragment_GeneratedInjector;
import pl.garrofen.feature.loyaltyreferrals.ui.LoyaltyReferralsViewModel_HiltModules;
import pl.garrofen.feature.loyaltyrewarddetails.di.LoyaltyRewardDetailsModule;
import pl.garrofen.feature.loyaltyrewarddetails.ui.LoyaltyRewardDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.loyaltyrewarddetails.ui.LoyaltyRewardDetailsViewModel_HiltModules;
import pl.garrofen.feature.loyaltyrewards.di.LoyaltyRewardsModule;
import pl.garrofen.feature.loyaltyrewards.ui.LoyaltyRewardsFragment_GeneratedInjector;
import pl.garrofen.feature.loyaltyrewards.ui.LoyaltyRewardsViewModel_HiltModules;
import pl.garrofen.feature.main.HomeActivityViewModel_HiltModules;
import pl.garrofen.feature.main.HomeActivity_GeneratedInjector;
import pl.garrofen.feature.mealdetails.ui.MealDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.mealdetails.ui.MealDetailsViewModel_HiltModules;
import pl.garrofen.feature.menu.di.MenuModule;
import pl.garrofen.feature.menu.ui.pager.MenuPagerFragment_GeneratedInjector;
import pl.garrofen.feature.menu.ui.pager.MenuPagerModule;
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel_HiltModules;
import pl.garrofen.feature.menu.ui.parent.MenuFragment_GeneratedInjector;
import pl.garrofen.feature.menu.ui.parent.MenuViewModel_HiltModules;
import pl.garrofen.feature.menupreview.ui.MenuPreviewChooseDietFragment_GeneratedInjector;
import pl.garrofen.feature.menupreview.ui.MenuPreviewChooseDietViewModel_HiltModules;
import pl.garrofen.feature.menupreview.ui.MenuPreviewFragment_GeneratedInjector;
import pl.garrofen.feature.menupreview.ui.MenuPreviewPagerFragment_GeneratedInjector;
import pl.garrofen.feature.menupreview.ui.MenuPreviewPagerViewModel_HiltModules;
import pl.garrofen.feature.menupreview.ui.MenuPreviewViewModel_HiltModules;
import pl.garrofen.feature.more.ui.MoreFragment_GeneratedInjector;
import pl.garrofen.feature.mydiet.di.MyDietModule;
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoFragment_GeneratedInjector;
import pl.garrofen.feature.mydiet.ui.discountinfo.DiscountInfoFragment_GeneratedInjector;
import pl.garrofen.feature.mydiet.ui.home.MyDietActivityBoundViewModelModule;
import pl.garrofen.feature.mydiet.ui.home.MyDietFragment_GeneratedInjector;
import pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel_HiltModules;
import pl.garrofen.feature.mydiet.ui.home.model.MyDietViewModel_HiltModules;
import pl.garrofen.feature.news.di.NewsModule;
import pl.garrofen.feature.news.ui.NewsFragment_GeneratedInjector;
import pl.garrofen.feature.news.ui.NewsViewModel_HiltModules;
import pl.garrofen.feature.newsdetails.di.NewsDetailsModule;
import pl.garrofen.feature.newsdetails.ui.NewsDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.newsdetails.ui.NewsDetailsViewModel_HiltModules;
import pl.garrofen.feature.order.OrderActivity_GeneratedInjector;
import pl.garrofen.feature.order.ui.OrderFragment_GeneratedInjector;
import pl.garrofen.feature.order.ui.OrderViewModel_HiltModules;
import pl.garrofen.feature.orderdetails.ui.OrderDetailsActivity_GeneratedInjector;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsPageFragment_GeneratedInjector;
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsViewModel_HiltModules;
import pl.garrofen.feature.orderdetails.ui.orderdetails.DayDeliveryAddressFragment_GeneratedInjector;
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsViewModel_HiltModules;
import pl.garrofen.feature.orders.ui.list.OrdersActivity_GeneratedInjector;
import pl.garrofen.feature.orders.ui.list.OrdersFragment_GeneratedInjector;
import pl.garrofen.feature.orders.ui.list.OrdersViewModel_HiltModules;
import pl.garrofen.feature.ordersummary.di.OrderSummaryModule;
import pl.garrofen.feature.ordersummary.ui.OrderSummaryFragment_GeneratedInjector;
import pl.garrofen.feature.ordersummary.ui.OrderSummaryViewModel_HiltModules;
import pl.garrofen.feature.pickuppointdetails.ui.PickupPointDetailsFragment_GeneratedInjector;
import pl.garrofen.feature.pushnotifications.di.PushNotificationModule;
import pl.garrofen.feature.pushnotifications.ui.NotificationViewModel_HiltModules;
import pl.garrofen.feature.pushnotifications.ui.fragments.DummyFragment_GeneratedInjector;
import pl.garrofen.feature.ratefood.di.RateFoodModule;
import pl.garrofen.feature.ratefood.ui.RateFoodFragment_GeneratedInjector;
import pl.garrofen.feature.ratefood.ui.RateFoodViewModel_HiltModules;
import pl.garrofen.feature.reminders.AlarmReminder_GeneratedInjector;
import pl.garrofen.feature.reminders.di.RemindersModule;
import pl.garrofen.feature.reminders.ui.RemindersActivityBoundViewModelModule;
import pl.garrofen.feature.reminders.ui.RemindersActivity_GeneratedInjector;
import pl.garrofen.feature.reminders.ui.RemindersFragment_GeneratedInjector;
import pl.garrofen.feature.reminders.ui.RemindersViewModel_HiltModules;
import pl.garrofen.feature.reminders.ui.timepicker.TimePickerFragment_GeneratedInjector;
import pl.garrofen.feature.resetpassword.ResetPasswordActivity_GeneratedInjector;
import pl.garrofen.feature.resetpassword.di.ResetPasswordModule;
import pl.garrofen.feature.resetpassword.ui.screens.confirmation.ResetPasswordConfirmationFragment_GeneratedInjector;
import pl.garrofen.feature.resetpassword.ui.screens.confirmation.ResetPasswordConfirmationViewModel_HiltModules;
import pl.garrofen.feature.resetpassword.ui.screens.email.ResetPasswordViaEmailFragment_GeneratedInjector;
import pl.garrofen.feature.resetpassword.ui.screens.email.ResetPasswordViaEmailViewModel_HiltModules;
import pl.garrofen.feature.resetpassword.ui.screens.phone.ResetPasswordViaPhoneFragment_GeneratedInjector;
import pl.garrofen.feature.resetpassword.ui.screens.phone.ResetPasswordViaPhoneViewModel_HiltModules;
import pl.garrofen.feature.resetpassword.ui.screens.selectcatering.ResetPasswordSelectCateringFragment_GeneratedInjector;
import pl.garrofen.feature.resetpassword.ui.screens.selectcatering.ResetPasswordSelectCateringViewModel_HiltModules;
import pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressFragment_GeneratedInjector;
import pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressViewModel_HiltModules;
import pl.garrofen.feature.selectdeliverydays.di.SelectDeliveryDaysModule;
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysFragment_GeneratedInjector;
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysViewModel_HiltModules;
import pl.garrofen.feature.selectdeliverymeals.di.DeliveryMealsModule;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectDeliveryMealsFragment_GeneratedInjector;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectDeliveryMealsViewModel_HiltModules;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsPagerFragment_GeneratedInjector;
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsPagerViewModel_HiltModules;
import pl.garrofen.feature.selectdietowner.ui.SelectDietOwnerFragment_GeneratedInjector;
import pl.garrofen.feature.selectdietowner.ui.SelectDietOwnerViewModel_HiltModules;
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointFragment_GeneratedInjector;
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointViewModel_HiltModules;
import pl.garrofen.feature.sharedpreferences.di.AltcSharedPreferencesModule;
import pl.garrofen.feature.stripepayment.di.StripePaymentModule;
import pl.garrofen.feature.stripepayment.ui.StripePaymentFragment_GeneratedInjector;
import pl.garrofen.feature.stripepayment.ui.StripePaymentViewModel_HiltModules;
import pl.garrofen.feature.stripepaymentmethods.di.StripePaymentMethodsModule;
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsActivity_GeneratedInjector;
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsFragment_GeneratedInjector;
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsViewModel_HiltModules;
import pl.garrofen.feature.surveys.list.di.SurveysListModule;
import pl.garrofen.feature.surveys.list.ui.SurveysActivity_GeneratedInjector;
import pl.garrofen.feature.surveys.list.ui.SurveysListFragment_GeneratedInjector;
import pl.garrofen.feature.surveys.list.ui.SurveysListViewModel_HiltModules;
import pl.garrofen.feature.surveys.questions.di.SurveyQuestionsModule;
import pl.garrofen.feature.surveys.questions.ui.QuestionsParentFragment_GeneratedInjector;
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionFragment_GeneratedInjector;
import pl.garrofen.feature.surveys.questions.ui.SurveyQuestionsViewModelModule;
import pl.garrofen.feature.surveys.summary.di.SurveySummaryModule;
import pl.garrofen.feature.surveys.summary.ui.SurveySummaryFragment_GeneratedInjector;
import pl.garrofen.feature.surveys.summary.ui.SurveySummaryViewModel_HiltModules;
import pl.garrofen.feature.userdata.ui.UserDataActivity_GeneratedInjector;
import pl.garrofen.feature.userdata.ui.UserDataFragment_GeneratedInjector;
import pl.garrofen.feature.userdata.ui.UserDataViewModel_HiltModules;
import pl.garrofen.feature.webcontent.ui.WebContentFragment_GeneratedInjector;
import pl.garrofen.feature.webcontent.ui.WebContentViewModel_HiltModules;
import pl.garrofen.utils.BootCompletedReceiver_GeneratedInjector;
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModelModule;

/**
 * Holds the tree as nested types so the builder modules and the components can name each other
 * directly. For example, ActivityCBuilderModule points at ActivityC, and ActivityC in turn
 * installs FragmentCBuilderModule. The component annotations refer to the builder modules by their
 * qualified nested names, such as App_HiltComponents.ActivityCBuilderModule, so renaming or moving
 * a nested type means updating every annotation that lists it.
 */
public final class App_HiltComponents {
  /**
   * The private constructor blocks instantiation. The outer class carries no state and serves only
   * as the enclosing scope that the nested modules and components are read from.
   */
  private App_HiltComponents() {}

  /**
   * Only SingletonC lists this module, which makes ServiceC a direct child of the singleton
   * component. Services therefore see the app-wide bindings, but nothing from the
   * activity-retained, activity or fragment levels.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder type to the builder Dagger implements for
     * ServiceC.Builder, so no method body is needed. SingletonC implements
     * ServiceComponentBuilderEntryPoint, which hands out a ServiceComponentBuilder. If this
     * binding is removed, that entry point has nothing to return and the graph no longer compiles.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so ActivityRetainedC is the root's other direct child, next to
   * ServiceC. Everything at the activity, fragment, view and view-model levels hangs below the
   * retained component created from this builder. That means all of those levels can resolve
   * singleton bindings, but the singleton level can never resolve theirs.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager ask the root for an ActivityRetainedComponentBuilder,
     * through the builder entry point SingletonC implements, and receive
     * ActivityRetainedC.Builder. Because of this alias, Hilt's runtime code can work against its
     * own interface type and never refers to the nested class directly.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so ActivityC is a child of the retained component, not of
   * the root. An ActivityC can only be built from a live ActivityRetainedC. Each activity's
   * component therefore sees the retained-scoped bindings as well as the singleton ones.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint, and this alias gives that
     * entry point its result. The activity's component manager first obtains the retained
     * component, then takes this builder from it, supplies the activity and builds an ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC,
   * not its child. View models can therefore inject retained and singleton bindings, and whatever
   * ViewModelC's own modules provide. They cannot inject the activity instance, any fragment, or
   * anything ActivityModule and the other ActivityC modules supply; asking for one of those fails
   * at compile time.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the builder that view-model creation uses. ActivityC is a child of ActivityRetainedC
     * and inherits this binding, so an entry point implemented by ActivityC, such as the
     * view-model creator entry point, can expose the builder even though ActivityC installs no
     * view-model module itself.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC sits directly under an activity's component. A view
   * injected this way can reach activity, retained and singleton bindings, but never fragment
   * bindings, because FragmentC is a sibling of ViewC, not its ancestor.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs the ViewComponentBuilderEntryPoint that ActivityC implements. A view's component
     * manager gets the builder from its activity's ActivityC, supplies the view and builds a
     * ViewC. This is why such a view's ViewC can only be built once that activity's ActivityC
     * exists.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from the ActivityC of the activity hosting
   * the fragment. A fragment's bindings include that activity's bindings and everything above
   * them. Nothing fragment-level leaks upward into ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Gives the FragmentComponentBuilderEntryPoint on ActivityC its result. The fragment's
     * component manager reads the builder from the host activity's component, binds the fragment
     * instance and builds the FragmentC. The host activity's component therefore has to exist
     * before any of its fragments is injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only FragmentC lists this module, which puts ViewWithFragmentC three levels under the retained
   * component: retained, then activity, then fragment, then view. A view built this way can use
   * fragment bindings that a plain ViewC cannot reach.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewWithFragmentComponentBuilderEntryPoint, and this alias is what that
     * entry point returns. A view tied to a fragment gets its builder from that fragment's
     * FragmentC, so the fragment's component must be built first.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AltcSharedPreferencesModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AutoPayModule.class,
          BmrResultModule.class,
          CatalogModule.class,
          ChangeLoginModule.class,
          ChangePasswordModule.class,
          ChooseADietModule.class,
          ChooseCaloricModule.class,
          ConsentsModule.class,
          ContactModule.class,
          DeliveryAddressModule.class,
          DeliveryMealsModule.class,
          DietOwnerModule.class,
          FlavorModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoyaltyProgramModule.class,
          LoyaltyReferralsModule.class,
          LoyaltyRewardDetailsModule.class,
          LoyaltyRewardsModule.class,
          MainModule.class,
          MenuModule.class,
          MyDietModule.class,
          NetworkModule.class,
          NewsDetailsModule.class,
          NewsModule.class,
          OrderSummaryModule.class,
          OrdersModule.class,
          PushNotificationModule.class,
          RateFoodModule.class,
          RefreshTokenModule.class,
          RemindersModule.class,
          ResetPasswordModule.class,
          SelectDeliveryDaysModule.class,
          StartModule.class,
          StripePaymentMethodsModule.class,
          StripePaymentModule.class,
          SurveyQuestionsModule.class,
          SurveySummaryModule.class,
          SurveysListModule.class,
          SystemServiceModule.class,
          UserDataModule.class,
          UserPanelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
  FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
  ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
  App_GeneratedInjector, BootCompletedReceiver_GeneratedInjector, AlarmReminder_GeneratedInjector {
  }

  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          AddDietOwnerViewModel_HiltModules.KeyModule.class,
          AddToCartConfirmationViewModel_HiltModules.KeyModule.class,
          CartPreviewViewModel_HiltModules.KeyModule.class,
          AutoPayTransactionViewModel_HiltModules.KeyModule.class,
          AutoPayViewModel_HiltModules.KeyModule.class,
          BmrFactorViewModel_HiltModules.KeyModule.class,
          BottomNavigationActivityViewModelModule.class,
          CancelDeliveryViewModel_HiltModules.KeyModule.class,
          ChangeDailyDeliveryAddressViewModel_HiltModules.KeyModule.class,
          ChangeLoginViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChooseADeliveryAddressViewModel_HiltModules.KeyModule.class,
          ChooseADietDetailsViewModel_HiltModules.KeyModule.class,
          ChooseADietViewModel_HiltModules.KeyModule.class,
          ChooseAdditionsDetailsViewModel_HiltModules.KeyModule.class,
          ChooseAdditionsViewModel_HiltModules.KeyModule.class,
          ChooseCaloricViewModel_HiltModules.KeyModule.class,
          ConfirmationViewModel_HiltModules.KeyModule.class,
          ConsentsViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          DeliveryAddressDetailsViewModel_HiltModules.KeyModule.class,
          DeliveryAddressListViewModel_HiltModules.KeyModule.class,
          DeliveryZonedAddressDetailsViewModel_HiltModules.KeyModule.class,
          DietDetailsViewModel_HiltModules.KeyModule.class,
          EditExclusionsViewModel_HiltModules.KeyModule.class,
          ExclusionsDietOwnersViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeActivityViewModel_HiltModules.KeyModule.class,
          InformationClauseViewModel_HiltModules.KeyModule.class,
          InputViewModel_HiltModules.KeyModule.class,
          LoginChooseCateringFragmentViewModel_HiltModules.KeyModule.class,
          LoginPasswordViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyProgramViewModel_HiltModules.KeyModule.class,
          LoyaltyReferralsViewModel_HiltModules.KeyModule.class,
          LoyaltyRewardDetailsViewModel_HiltModules.KeyModule.class,
          LoyaltyRewardsViewModel_HiltModules.KeyModule.class,
          MealDetailsViewModel_HiltModules.KeyModule.class,
          MenuPagerModule.class,
          MenuPagerViewModel_HiltModules.KeyModule.class,
          MenuPreviewChooseDietViewModel_HiltModules.KeyModule.class,
          MenuPreviewPagerViewModel_HiltModules.KeyModule.class,
          MenuPreviewViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MyDietActivityBoundViewModelModule.class,
          MyDietViewModel_HiltModules.KeyModule.class,
          NewsDetailsViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderDisabledViewModel_HiltModules.KeyModule.class,
          OrderSummaryViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          RateFoodViewModel_HiltModules.KeyModule.class,
          RemindersActivityBoundViewModelModule.class,
          RemindersViewModel_HiltModules.KeyModule.class,
          ResetPasswordConfirmationViewModel_HiltModules.KeyModule.class,
          ResetPasswordSelectCateringViewModel_HiltModules.KeyModule.class,
          ResetPasswordViaEmailViewModel_HiltModules.KeyModule.class,
          ResetPasswordViaPhoneViewModel_HiltModules.KeyModule.class,
          SelectDeliveryAddressViewModel_HiltModules.KeyModule.class,
          SelectDeliveryDaysViewModel_HiltModules.KeyModule.class,
          SelectDeliveryMealsViewModel_HiltModules.KeyModule.class,
          SelectDietOwnerViewModel_HiltModules.KeyModule.class,
          SelectMealsPagerViewModel_HiltModules.KeyModule.class,
          SelectPickupPointViewModel_HiltModules.KeyModule.class,
          StripePaymentMethodsViewModel_HiltModules.KeyModule.class,
          StripePaymentViewModel_HiltModules.KeyModule.class,
          SurveyQuestionsViewModelModule.class,
          SurveySummaryViewModel_HiltModules.KeyModule.class,
          SurveysListViewModel_HiltModules.KeyModule.class,
          UserDataViewModel_HiltModules.KeyModule.class,
          UserPanelViewModel_HiltModules.KeyModule.class,
          WebContentViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The empty body is enough because Dagger implements every method that
    // ActivityRetainedComponentBuilder declares. ActivityRetainedCBuilderModule binds this type,
    // so nothing outside Dagger ever names it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each activity gets its own ActivityC, built from ActivityRetainedC. It installs Hilt's
   * activity modules, the app's ActivityModule, and the builder modules for FragmentC and ViewC.
   * Only the activities whose injector interface appears in the implements list can be
   * member-injected here; an activity missing from it has no injection method on this component.
   * The view-model factory entry points let an activity reach its view models, and the fragment
   * and view builder entry points hand out the children.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, BmrCalculatorActivity_GeneratedInjector, CartPreviewActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector, ContactActivity_GeneratedInjector,
      DeliveryAddressActivity_GeneratedInjector, DiscountsActivity_GeneratedInjector,
      ExclusionsActivity_GeneratedInjector, StartActivity_GeneratedInjector,
      LoyaltyProgramActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector,
      OrdersActivity_GeneratedInjector, RemindersActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector, StripePaymentMethodsActivity_GeneratedInjector,
      SurveysActivity_GeneratedInjector, UserDataActivity_GeneratedInjector, GeneratedComponent {
    // Dagger implements the methods inherited from ActivityComponentBuilder, through which the
    // activity instance is bound before build. Every FragmentC and ViewC later draws on that bound
    // instance, so the builder must be given the activity before build is called.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * No modules and no injector interfaces are listed, so ViewC adds nothing of its own. It serves
   * only the bindings inherited from ActivityC, ActivityRetainedC and SingletonC, plus the view
   * instance supplied through its builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule. ViewComponentManager obtains it from the activity's component
     * through the view builder entry point, gives it the view and builds the ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built per fragment from the host activity's ActivityC. It installs only the builder module for
   * ViewWithFragmentC, so every fragment dependency is resolved from activity, retained or
   * singleton bindings. The injector interfaces decide which fragments can be member-injected
   * here; this includes OrderDisabledBottomSheet and TimePickerFragment, which take the same
   * fragment path. FragmentEntryPoint lets a fragment reach the view-model factories, and
   * ViewWithFragmentComponentBuilderEntryPoint hands out builders for fragment-bound views.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, AddDietOwnerFragment_GeneratedInjector,
      AddToCartConfirmationFragment_GeneratedInjector, CartPreviewFragment_GeneratedInjector,
      AutoPayFragment_GeneratedInjector, AutoPayTransactionFragment_GeneratedInjector,
      BmrFormFragment_GeneratedInjector, BmrResultFragment_GeneratedInjector,
      CancelDeliveryFragment_GeneratedInjector, ChangeDailyDeliveryAddressFragment_GeneratedInjector,
      ChangeLoginFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector,
      ChooseAdditionsDetailsFragment_GeneratedInjector, ChooseAdditionsFragment_GeneratedInjector,
      ChooseADeliveryAddressFragment_GeneratedInjector, ChooseADietDetailsFragment_GeneratedInjector,
      ChooseADietFragment_GeneratedInjector, ChooseCaloricFragment_GeneratedInjector,
      ConfirmationFragment_GeneratedInjector, ConsentsFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector, DeliveryAddressDetailsFragment_GeneratedInjector,
      DeliveryAddressListFragment_GeneratedInjector, DeliveryZonedAddressDetailsFragment_GeneratedInjector,
      OrderDisabledBottomSheet_GeneratedInjector, EditExclusionsFragment_GeneratedInjector,
      ExclusionsDietOwnersFragment_GeneratedInjector, InformationClauseFragment_GeneratedInjector,
      LoginChooseCateringFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      LoginPasswordFragment_GeneratedInjector, LoyaltyProgramFragment_GeneratedInjector,
      LoyaltyReferralsFragment_GeneratedInjector, LoyaltyRewardDetailsFragment_GeneratedInjector,
      LoyaltyRewardsFragment_GeneratedInjector, MealDetailsFragment_GeneratedInjector,
      MenuPagerFragment_GeneratedInjector, MenuFragment_GeneratedInjector,
      MenuPreviewChooseDietFragment_GeneratedInjector, MenuPreviewFragment_GeneratedInjector,
      MenuPreviewPagerFragment_GeneratedInjector, MoreFragment_GeneratedInjector,
      DietInfoFragment_GeneratedInjector, DiscountInfoFragment_GeneratedInjector,
      MyDietFragment_GeneratedInjector, NewsFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector, OrderFragment_GeneratedInjector,
      DietDetailsFragment_GeneratedInjector, DietDetailsPageFragment_GeneratedInjector,
      DayDeliveryAddressFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector, OrderSummaryFragment_GeneratedInjector,
      PickupPointDetailsFragment_GeneratedInjector, DummyFragment_GeneratedInjector,
      RateFoodFragment_GeneratedInjector, RemindersFragment_GeneratedInjector,
      TimePickerFragment_GeneratedInjector, ResetPasswordConfirmationFragment_GeneratedInjector,
      ResetPasswordViaEmailFragment_GeneratedInjector, ResetPasswordViaPhoneFragment_GeneratedInjector,
      ResetPasswordSelectCateringFragment_GeneratedInjector, SelectDeliveryAddressFragment_GeneratedInjector,
      SelectDeliveryDaysFragment_GeneratedInjector, SelectDeliveryMealsFragment_GeneratedInjector,
      SelectMealsPagerFragment_GeneratedInjector, SelectDietOwnerFragment_GeneratedInjector,
      SelectPickupPointFragment_GeneratedInjector, StripePaymentFragment_GeneratedInjector,
      StripePaymentMethodsFragment_GeneratedInjector, SurveysListFragment_GeneratedInjector,
      QuestionsParentFragment_GeneratedInjector, SurveyQuestionFragment_GeneratedInjector,
      SurveySummaryFragment_GeneratedInjector, UserDataFragment_GeneratedInjector,
      WebContentFragment_GeneratedInjector, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule. The fragment instance is
    // supplied through the inherited builder methods, so fragment-level code can inject the
    // fragment itself along with everything its activity provides.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules or injector interfaces are listed. It offers only the view instance bound through
   * its builder and the bindings inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule and reached only through FragmentC's entry point, so
     * it can never be built without a fragment component as its parent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built through ViewModelCBuilderModule and reached from ActivityC
   * by inheritance. Each listed BindsModule binds one view model, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is Hilt's own contribution.
   * ViewModelFactoriesEntryPoint lets the Hilt view-model factory read those bindings from a built
   * ViewModelC. Because the parent is the retained component, not ActivityC, a view model's
   * constructor can only ask for retained or singleton bindings, or bindings defined here.
   */
  @Subcomponent(
      modules = {
          AddDietOwnerViewModel_HiltModules.BindsModule.class,
          AddToCartConfirmationViewModel_HiltModules.BindsModule.class,
          CartPreviewViewModel_HiltModules.BindsModule.class,
          AutoPayTransactionViewModel_HiltModules.BindsModule.class,
          AutoPayViewModel_HiltModules.BindsModule.class,
          BmrFactorViewModel_HiltModules.BindsModule.class,
          CancelDeliveryViewModel_HiltModules.BindsModule.class,
          ChangeDailyDeliveryAddressViewModel_HiltModules.BindsModule.class,
          ChangeLoginViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChooseADeliveryAddressViewModel_HiltModules.BindsModule.class,
          ChooseADietDetailsViewModel_HiltModules.BindsModule.class,
          ChooseADietViewModel_HiltModules.BindsModule.class,
          ChooseAdditionsDetailsViewModel_HiltModules.BindsModule.class,
          ChooseAdditionsViewModel_HiltModules.BindsModule.class,
          ChooseCaloricViewModel_HiltModules.BindsModule.class,
          ConfirmationViewModel_HiltModules.BindsModule.class,
          ConsentsViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          DeliveryAddressDetailsViewModel_HiltModules.BindsModule.class,
          DeliveryAddressListViewModel_HiltModules.BindsModule.class,
          DeliveryZonedAddressDetailsViewModel_HiltModules.BindsModule.class,
          DietDetailsViewModel_HiltModules.BindsModule.class,
          EditExclusionsViewModel_HiltModules.BindsModule.class,
          ExclusionsDietOwnersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeActivityViewModel_HiltModules.BindsModule.class,
          InformationClauseViewModel_HiltModules.BindsModule.class,
          InputViewModel_HiltModules.BindsModule.class,
          LoginChooseCateringFragmentViewModel_HiltModules.BindsModule.class,
          LoginPasswordViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyProgramViewModel_HiltModules.BindsModule.class,
          LoyaltyReferralsViewModel_HiltModules.BindsModule.class,
          LoyaltyRewardDetailsViewModel_HiltModules.BindsModule.class,
          LoyaltyRewardsViewModel_HiltModules.BindsModule.class,
          MealDetailsViewModel_HiltModules.BindsModule.class,
          MenuPagerViewModel_HiltModules.BindsModule.class,
          MenuPreviewChooseDietViewModel_HiltModules.BindsModule.class,
          MenuPreviewPagerViewModel_HiltModules.BindsModule.class,
          MenuPreviewViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MyDietViewModel_HiltModules.BindsModule.class,
          NewsDetailsViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderDisabledViewModel_HiltModules.BindsModule.class,
          OrderSummaryViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          RateFoodViewModel_HiltModules.BindsModule.class,
          RemindersViewModel_HiltModules.BindsModule.class,
          ResetPasswordConfirmationViewModel_HiltModules.BindsModule.class,
          ResetPasswordSelectCateringViewModel_HiltModules.BindsModule.class,
          ResetPasswordViaEmailViewModel_HiltModules.BindsModule.class,
          ResetPasswordViaPhoneViewModel_HiltModules.BindsModule.class,
          SelectDeliveryAddressViewModel_HiltModules.BindsModule.class,
          SelectDeliveryDaysViewModel_HiltModules.BindsModule.class,
          SelectDeliveryMealsViewModel_HiltModules.BindsModule.class,
          SelectDietOwnerViewModel_HiltModules.BindsModule.class,
          SelectMealsPagerViewModel_HiltModules.BindsModule.class,
          SelectPickupPointViewModel_HiltModules.BindsModule.class,
          StripePaymentMethodsViewModel_HiltModules.BindsModule.class,
          StripePaymentViewModel_HiltModules.BindsModule.class,
          SurveySummaryViewModel_HiltModules.BindsModule.class,
          SurveysListViewModel_HiltModules.BindsModule.class,
          UserDataViewModel_HiltModules.BindsModule.class,
          UserPanelViewModel_HiltModules.BindsModule.class,
          WebContentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements the methods of ViewModelComponentBuilder. SavedStateHandle, a default
    // binding of Hilt's view-model component, enters the graph through this builder before build,
    // which is why view models can take it as a constructor argument.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules and no injector interfaces
   * listed. Any service built with it sees only singleton bindings and the service instance its
   * builder supplies.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder from the root through
     * ServiceComponentBuilderEntryPoint, passes in the service and builds the ServiceC. The
     * singleton component must therefore exist before any service can be injected.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
