package gr.fenvomex.vodafone.di.components;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import gr.fenvomex.vodafone.common.urban.receiver.UrbanAirshipReceiver;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationByTypeFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDeactivationSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRefillFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleFailSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesActiveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesFragment;
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragmentOld;
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferSuccessDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartSuccessDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment;
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.analysis.TopUpAnalysisFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.PayForFriendWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment;
import gr.fenvomex.vodafone.widget.MyCuAppWidget;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Each provider field below feeds exactly one entry of the injector
 * map built at the end of the class. Every class that gets members injected through this map needs
 * both a field here and a matching put call.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields hold subcomponent factories rather than instances, so a factory is only
   * fetched when its class is actually injected. The field name follows the subcomponent type, not
   * the module class that encloses it.
   */
  private Provider<FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory> activatedBundleSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory> activatedBundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory> bundleActivationByTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory> bundleActivationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory> bundleActivationNotEligibleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory> bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory> bundleCategoriesListFragmentSubcomponentFactoryProvider;

  /**
   * The factory for BundleConfirmationAdhocSheetFragment is nested under the module class named
   * InjectBundleDetailsAdhocBottomSheetFragment. A search by fragment name will not find the
   * module, and a search by module name will not find the fragment.
   */
  private Provider<FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory> bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider;

  /**
   * BundleConfirmationDeactivationSheetFragment is injected through the subcomponent declared
   * under InjectBundleDeactivationSheetFragment. The map key is the confirmation class, not a
   * class named after the module.
   */
  private Provider<FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory> bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory> bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider;

  /**
   * The recurring confirmation sheet is bound under the module class
   * InjectBundleDetailsRecurringBottomSheetFragment. The inner recurring fragment, in the field
   * above, has its own separate subcomponent, and the two are not interchangeable.
   */
  private Provider<FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory> bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory> bundleContainerFragmentSubcomponentFactoryProvider;

  /**
   * BundleDetailsFragment and BundleDetailsSheetFragment are different keys with different
   * factories. A name search for one also finds the other, so check the full class before editing
   * either entry.
   */
  private Provider<FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory> bundleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory> bundleDetailsRefillFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory> bundleDetailsSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory> bundleFailSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory> bundleRefillFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory> bundleRefillSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory> bundleSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory> bundleSuccessSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory> bundlesActiveFragmentSubcomponentFactoryProvider;

  /**
   * The container fragment's factory sits under the module class InjectBundlesCategoriesFragment.
   * The map key is BundlesCategoriesContainerFragment, so the names on the two sides of this
   * binding do not match.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory> bundlesCategoriesContainerFragmentSubcomponentFactoryProvider;

  /**
   * This field is paired with BundlesCategoriesDetailsFragment in the newer bundles package. Do
   * not confuse it with the older BundleDetailsFragment, whose provider is a separate field.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory> bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider;

  // The providers hold concrete subcomponent factory types, so the built map is cast to the generic injector map.
  @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return (Map) MapBuilder.newMapBuilder(123)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(TermsActivity.class, termsActivitySubcomponentFactoryProvider)
        .put(TermsContentActivity.class, termsContentActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(DashboardFragment.class, dashboardFragmentSubcomponentFactoryProvider)
        .put(DestinationFragment.class, destinationFragmentSubcomponentFactoryProvider)
        .put(PanicButtonFragment.class, panicButtonFragmentSubcomponentFactoryProvider)
        .put(BundlesFragmentOld.class, bundlesFragmentOldSubcomponentFactoryProvider)
        .put(BundlesFragment.class, bundlesFragmentSubcomponentFactoryProvider)
        .put(BundleContainerFragment.class, bundleContainerFragmentSubcomponentFactoryProvider)
        .put(ActivatedBundlesFragment.class, activatedBundlesFragmentSubcomponentFactoryProvider)
        .put(BundleCategoriesListFragment.class, bundleCategoriesListFragmentSubcomponentFactoryProvider)
        .put(SelectedBundleCategoryFragment.class, selectedBundleCategoryFragmentSubcomponentFactoryProvider)
        .put(ContentBBCardFragment.class, contentBBCardFragmentSubcomponentFactoryProvider)
        .put(ContentCardFragment.class, contentCardFragmentSubcomponentFactoryProvider)
        .put(BundlesConfirmationFragment.class, bundlesConfirmationFragmentSubcomponentFactoryProvider)
        .put(BundleDetailsRefillFragment.class, bundleDetailsRefillFragmentSubcomponentFactoryProvider)
        .put(BundleDetailsFragment.class, bundleDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ActivatedBundleSuccessFragment.class,
            activatedBundleSuccessFragmentSubcomponentFactoryProvider)
        .put(FailFragment.class, failFragmentSubcomponentFactoryProvider)
        .put(BundleSuccessFragment.class, bundleSuccessFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationNotEligibleFragment.class,
            bundleActivationNotEligibleFragmentSubcomponentFactoryProvider)
        .put(BundleActivationFragment.class, bundleActivationFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationByTypeFragment.class,
            bundleActivationByTypeFragmentSubcomponentFactoryProvider)
        .put(
            BundleRefillSuccessFragment.class,
            bundleRefillSuccessFragmentSubcomponentFactoryProvider)
        .put(BundleRefillFailFragment.class, bundleRefillFailFragmentSubcomponentFactoryProvider)
        .put(
            BundlesRefillConfirmationFragment.class,
            bundlesRefillConfirmationFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationNotEligibleTopUpFragment.class,
            bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider)
        .put(
            TopUpCalreTraFragment.class,
            topUpCalreTraFragmentSubcomponentFactoryProvider)
        .put(TopUpFragment.class, topUpFragmentSubcomponentFactoryProvider)
            .put(TopUpAmountFragment.class, topUpAmountFragmentSubcomponentFactoryProvider)
        .put(BuzzerFragment.class, buzzerFragmentSubcomponentFactoryProvider)
        .put(BuzzerDetailsFragment.class, buzzerDetailsFragmentSubcomponentFactoryProvider)
        .put(BuzzerConfirmationFragment.class, buzzerConfirmationFragmentSubcomponentFactoryProvider)
        .put(BuzzerSuccessFragment.class, buzzerSuccessFragmentSubcomponentFactoryProvider)
        .put(BuzzerFailFragment.class, buzzerFailFragmentSubcomponentFactoryProvider)
        .put(TopUpScratchFragment.class, topUpScratchFragmentSubcomponentFactoryProvider)
        .put(TopUpAnalysisFragment.class, topUpAnalysisFragmentSubcomponentFactoryProvider)
        .put(TopUpPaymentMethodFragment.class, topUpPaymentMethodFragmentSubcomponentFactoryProvider)
        .put(SuccessFragment.class, successFragmentSubcomponentFactoryProvider)
        .put(
            TopUpCalreTraConfirmationFragment.class,
            topUpCalreTraConfirmationFragmentSubcomponentFactoryProvider)
        .put(UrbanContainerFragment.class, urbanContainerFragmentSubcomponentFactoryProvider)
        .put(BelreLinFragment.class, belreLinFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferCategoriesFragment.class,
            belreLinOfferCategoriesFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferSubCategoriesFragment.class,
            belreLinOfferSubCategoriesFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferDetailsFragment.class,
            belreLinOfferDetailsFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferByCategoryFragment.class,
            belreLinOfferByCategoryFragmentSubcomponentFactoryProvider)
        .put(BelreLinOfferMapFragment.class, belreLinOfferMapFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferCinemaFragment.class,
            belreLinOfferCinemaFragmentSubcomponentFactoryProvider)
        .put(BelreLinVelvoVioFragment.class, belreLinVelvoVioFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinVelvoVioListFragment.class,
            belreLinVelvoVioListFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinConfirmationFragment.class,
            belreLinConfirmationFragmentSubcomponentFactoryProvider)
        .put(BelreLinSuccessFragment.class, belreLinSuccessFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinVelvoVioRootFragment.class,
            belreLinVelvoVioRootFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuFragment.class, burgerMenuFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuListFragment.class, burgerMenuListFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuDetailsFragment.class, burgerMenuDetailsFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuContentFragment.class, burgerMenuContentFragmentSubcomponentFactoryProvider)
        .put(
            BurgerMenuContentDetailsFragment.class,
            burgerMenuContentDetailsFragmentSubcomponentFactoryProvider)
        .put(UserBonusFragment.class, userBonusFragmentSubcomponentFactoryProvider)
        .put(
            UserBonusConfirmationFragment.class,
            userBonusConfirmationFragmentSubcomponentFactoryProvider)
        .put(SelsaFenFragment.class, selsaFenFragmentSubcomponentFactoryProvider)
        .put(IOCMListFragment.class, iOCMListFragmentSubcomponentFactoryProvider)
        .put(IOCMDetailsFragment.class, iOCMDetailsFragmentSubcomponentFactoryProvider)
        .put(IOCMConfirmationFragment.class, iOCMConfirmationFragmentSubcomponentFactoryProvider)
        .put(NpsBoostersFragment.class, npsBoostersFragmentSubcomponentFactoryProvider)
        .put(Pre2CartFragment.class, pre2CartFragmentSubcomponentFactoryProvider)
        .put(Pre2CartConfirmationDialogFragment.class, pre2CartConfirmationDialogFragmentSubcomponentFactoryProvider)
        .put(Pre2CartSuccessDialogFragment.class, pre2CartSuccessDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferDialogFragment.class, pegaOfferDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferErrorDialogFragment.class, pegaOfferErrorDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferSuccessDialogFragment.class, pegaOfferSuccessDialogFragmentSubcomponentFactoryProvider)
        .put(
            SettingsNotificationsFragment.class,
            settingsNotificationsFragmentSubcomponentFactoryProvider)
        .put(SettingsContentFragment.class, settingsContentFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .put(SettingsSuccessFragment.class, settingsSuccessFragmentSubcomponentFactoryProvider)
        .put(SettingsFailFragment.class, settingsFailFragmentSubcomponentFactoryProvider)
        .put(ContentFragment.class, contentFragmentSubcomponentFactoryProvider)
        .put(GiftingFragment.class, giftingFragmentSubcomponentFactoryProvider)
        .put(GiftingAddFragment.class, giftingAddFragmentSubcomponentFactoryProvider)
        .put(GiftingEditFragment.class, giftingEditFragmentSubcomponentFactoryProvider)
        .put(GiftingRemoveFragment.class, giftingRemoveFragmentSubcomponentFactoryProvider)
        .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentFactoryProvider)
        .put(
            SwitchAccountDialogFragment.class,
            switchAccountDialogFragmentSubcomponentFactoryProvider)
        .put(BellaToFragment.class, bellaToFragmentSubcomponentFactoryProvider)
        .put(FiveDigitsSearchFragment.class, fiveDigitsSearchFragmentSubcomponentFactoryProvider)
        .put(FiveDigitsFragment.class, fiveDigitsFragmentSubcomponentFactoryProvider)
        .put(TopUpWebViewFragment.class, topUpWebViewFragmentSubcomponentFactoryProvider)
        .put(TopUpFailFragment.class, topUpFailFragmentSubcomponentFactoryProvider)
        .put(TopUpSuccessFragment.class, topUpSuccessFragmentSubcomponentFactoryProvider)
        .put(TermsDialogFragment.class, termsDialogFragmentSubcomponentFactoryProvider)
        .put(
            PayForFriendWebViewFragment.class,
            payForFriendWebViewFragmentSubcomponentFactoryProvider)
        .put(UpdateDialogFragment.class, updateDialogFragmentSubcomponentFactoryProvider)
        .put(ScratchCardFragment.class, scratchCardFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesContainerFragment.class,
            bundlesCategoriesContainerFragmentSubcomponentFactoryProvider)
        .put(BundlesActiveFragment.class, bundlesActiveFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesListFragment.class,
            bundlesCategoriesListFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesDetailsFragment.class,
            bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider)
        .put(
            MoreInfoBottomSheetFragment.class,
            moreInfoBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationRecurringSheetFragment.class,
            bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationAdhocSheetFragment.class,
            bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleDetailsSheetFragment.class,
            bundleDetailsSheetFragmentSubcomponentFactoryProvider)
        .put(BundleFailSheetFragment.class, bundleFailSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleSuccessSheetFragment.class,
            bundleSuccessSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationRecurringInnerFragment.class,
            bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationDeactivationSheetFragment.class,
            bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider)
        .put(GenericWebViewFragment.class, genericWebViewFragmentSubcomponentFactoryProvider)
        .put(ZalbetiaWebViewFragment.class, zalbetiaWebViewFragmentSubcomponentFactoryProvider)
        .put(GdprBlockingFragment.class, gdprBlockingFragmentSubcomponentFactoryProvider)
        .put(GdprFragment.class, gdprFragmentSubcomponentFactoryProvider)
        .put(GdprSuccessFragment.class, gdprSuccessFragmentSubcomponentFactoryProvider)
        .put(GdprFailFragment.class, gdprFailFragmentSubcomponentFactoryProvider)
        .put(PocketFragment.class, pocketFragmentSubcomponentFactoryProvider)
        .put(PocketIntroFragment.class, pocketIntroFragmentSubcomponentFactoryProvider)
        .put(
            DalriRoBottomSheetFragment.class,
            dalriRoBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketPartnersBottomSheetFragment.class,
            pocketPartnersBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketConfirmationBottomSheetFragment.class,
            pocketConfirmationBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketSuccessBottomSheetFragment.class,
            pocketSuccessBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketFailBottomSheetFragment.class,
            pocketFailBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketDetailsBottomSheetFragment.class,
            pocketDetailsBottomSheetFragmentSubcomponentFactoryProvider)
        .put(UrbanAirshipReceiver.class, urbanAirshipReceiverSubcomponentFactoryProvider)
        .put(MyCuAppWidget.class, myCuAppWidgetSubcomponentFactoryProvider)
        .build();
  }

}
