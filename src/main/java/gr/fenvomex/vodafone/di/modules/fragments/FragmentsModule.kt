/*
 * Registers each fragment class listed below with dagger-android so that, at runtime, an instance
 * of that class can receive member injection. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger generate a subcomponent for the method's return type.
 * It also binds that subcomponent's factory into a map keyed by the fragment class. When a
 * fragment asks for injection, the framework looks up its runtime class in that map, builds a
 * fresh subcomponent and fills the fragment's @Inject fields through it. Most entries add
 * @FragmentScope; the seven bundle entries from BundleConfirmationRecurringInnerFragment to
 * BundleConfirmationDeactivationSheetFragment and the MoreInfoBottomSheetFragment entry do not.
 * Declaration order has no effect, and entries share only what the parent component provides.
 */
package gr.fenvomex.vodafone.di.modules.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import gr.fenvomex.vodafone.di.scopes.FragmentScope
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragmentOld
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment
import faq.ui.FaqFragment
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment
import belrelin.BelreLinFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferErrorDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferSuccessDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartSuccessDialogFragment
import selsafen.viewmodel.OffersFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment
import gr.fenvomex.vodafone.ui.fragment.topup.analysis.TopUpAnalysisFragment
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.PayForFriendWebViewFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment

/**
 * The class is abstract because it holds only abstract binding methods and is never instantiated;
 * Dagger reads these annotations at compile time and emits one subcomponent and one map entry for
 * each method below.
 */
@Module
abstract class FragmentsModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSwitchAccountDialogFragment(): SwitchAccountDialogFragment

    /**
     * The lookup uses the fragment's exact runtime class. A subclass of DashboardFragment would
     * not reach this entry and would fail with an IllegalArgumentException about a missing
     * injector factory unless it got an entry of its own.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectDashboardFragment(): DashboardFragment

    /**
     * Each injection of BundlesActiveFragment builds a new subcomponent, so scoped objects created
     * for it are never shared with BundlesFragment or any other entry; only the parent component's
     * bindings are common to all of them.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesActiveFragment(): BundlesActiveFragment

    /**
     * ContentBBCardFragment and ContentCardFragment come from the same package but are separate
     * keys; whatever they share as a type, one entry never serves the other.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectContentBBCardFragment(): ContentBBCardFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectContentCardFragment(): ContentCardFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectContentFragment(): ContentFragment

    /**
     * A second method returning BundlesFragment would put a duplicate key into the same map, and
     * Dagger would reject the graph at compile time, so each fragment class may appear only once
     * in this module.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesFragment(): BundlesFragment

    /**
     * Registering TopUpFragment creates nothing by itself; its subcomponent is built only when a
     * TopUpFragment instance asks to be injected.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpFragment(): TopUpFragment

    /**
     * GaltaRexFragment is imported from the topup.history package. The package is irrelevant to
     * Dagger, which needs only the class to be visible here.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGaltaRexFragment(): GaltaRexFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBurgerMenuFragment(): BurgerMenuFragment

    /**
     * The method name mentions BurgerMenuContent, but the return type is FaqFragment from faq.ui,
     * and that class is the key injected through this entry; the method itself is never called at
     * runtime.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBurgerMenuContentFragment(): FaqFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBurgerMenuListFragment(): BurgerMenuListFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBurgerMenuContentDetailsFragment(): BurgerMenuContentDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBurgerMenuDetailsFragment(): BurgerMenuDetailsFragment

    /**
     * SuccessFragment and FailFragment from the shared base package have one entry each. Every
     * place that shows one of them reaches the same factory, which binds the same module-free
     * subcomponent each time.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSuccessFragment(): SuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectFailFragment(): FailFragment

    /**
     * The key is OffersFragment from selsafen.viewmodel; the SelsaFen wording in the method name
     * has no bearing on which fragment is injected.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSelsaFenFragment(): OffersFragment

    /**
     * IOCMListFragment, IOCMDetailsFragment and IOCMConfirmationFragment are three independent
     * keys. Injecting one never injects another, and any further fragment in that package would
     * need its own entry.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectIOCMListFragment(): IOCMListFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectIOCMDetailsFragment(): IOCMDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectIOCMConfirmationFragment(): IOCMConfirmationFragment

    /**
     * Fragments nested inside UrbanContainerFragment are looked up by their own class, not through
     * this container's entry.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectUrbanContainerFragment(): UrbanContainerFragment

    /**
     * The method name says Categories while the key is BundlesCategoriesContainerFragment; the
     * list and details fragments from the same bundles.categories packages are registered
     * separately further down.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesCategoriesFragment(): BundlesCategoriesContainerFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectUserBonusFragment(): UserBonusFragment

    /**
     * UserBonusConfirmationFragment is keyed apart from UserBonusFragment above, so each builds
     * its own scoped subcomponent when injected.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectUserBonusConfirmationFragment(): UserBonusConfirmationFragment

    /**
     * BelreLinFragment is imported from the top-level belrelin package, unlike the other BelreLin
     * fragments, which come from ui.fragment.belreLin; Dagger accepts any visible class as a key.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinFragment(): BelreLinFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinConfirmationFragment(): BelreLinConfirmationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinSuccessFragment(): BelreLinSuccessFragment

    /**
     * UpdateDialogFragment is imported from ui.activity.splash.update, yet it is registered like
     * every other fragment here, so its injection depends only on its class being a key in this
     * map.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectUpdateDialogFragment(): UpdateDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGenericWebViewFragment(): GenericWebViewFragment

    /**
     * BelreLinVelvoVioFragment and the BelreLinVelvoVioListFragment entry further down come from
     * different packages and are distinct keys.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinVelvoVioFragment(): BelreLinVelvoVioFragment

    /**
     * BundlesCategoriesDetailsFragment pairs with the container entry above and the list entry
     * further down, yet each is injected on its own.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesCategoriesDetailsFragment(): BundlesCategoriesDetailsFragment

    /**
     * FiveDigitsFragment and FiveDigitsSearchFragment, registered further down, do not share
     * scoped objects, because each injection gets a separate subcomponent.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectFiveDigitsFragment(): FiveDigitsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferCategoriesFragment(): BelreLinOfferCategoriesFragment

    /**
     * BelreLinOfferCategoriesFragment and BelreLinOfferSubCategoriesFragment share one package but
     * remain two map keys.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferSubCategoriesFragment(): BelreLinOfferSubCategoriesFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferDetailsFragment(): BelreLinOfferDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferCinemaFragment(): BelreLinOfferCinemaFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferMapFragment(): BelreLinOfferMapFragment

    /**
     * DestinationFragment and PanicButtonFragment further down sit under the dashboard package,
     * but neither is covered by the DashboardFragment entry.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectDestinationFragment(): DestinationFragment

    /**
     * The method name says TopUpOnline, but the key is TopUpAmountFragment. The amount, payment
     * method, success and fail fragments from topup.online each get their own entry in the lines
     * that follow.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpOnlineFragment(): TopUpAmountFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpPaymentMethodFragment(): TopUpPaymentMethodFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpSuccessFragment(): TopUpSuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpFailFragment(): TopUpFailFragment

    /**
     * GdprFragment is keyed separately from GdprSuccessFragment, GdprFailFragment and
     * GdprBlockingFragment, which are registered later in the module.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGdprFragment(): GdprFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpWebViewFragment(): TopUpWebViewFragment

    /**
     * TopUpWebViewFragment and PayForFriendWebViewFragment come from the same webview package;
     * because the key is the exact class, each needs the entry it has here.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPayForFriendWebViewFragment(): PayForFriendWebViewFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBellaToFragment(): BellaToFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesCategoriesListFragment(): BundlesCategoriesListFragment

    /**
     * BuzzerFragment, its details and confirmation entries just below, and its fail and success
     * entries near the end are five independent registrations.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBuzzerFragment(): BuzzerFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBuzzerDetailsFragment(): BuzzerDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBuzzerConfirmationFragment(): BuzzerConfirmationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectFiveDigitsSearchFragment(): FiveDigitsSearchFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectNpsBoostersFragment(): NpsBoostersFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGdprSuccessFragment(): GdprSuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGdprFailFragment(): GdprFailFragment

    /**
     * BundlesFragmentOld sits beside BundlesFragment as a separate key, so whichever of the two
     * gets created finds its own factory.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesFragmentOld(): BundlesFragmentOld

    @ContributesAndroidInjector
    abstract fun injectBundleConfirmationRecurringInnerFragment(): BundleConfirmationRecurringInnerFragment

    /**
     * The name speaks of a recurring details bottom sheet, but the key is
     * BundleConfirmationRecurringSheetFragment, which is distinct from
     * BundleConfirmationRecurringInnerFragment above, so the two are injected independently.
     */
    @ContributesAndroidInjector
    abstract fun injectBundleDetailsRecurringBottomSheetFragment(): BundleConfirmationRecurringSheetFragment

    /**
     * Here too the method says details while the key is BundleConfirmationAdhocSheetFragment; only
     * the return type decides what is injected.
     */
    @ContributesAndroidInjector
    abstract fun injectBundleDetailsAdhocBottomSheetFragment(): BundleConfirmationAdhocSheetFragment

    @ContributesAndroidInjector
    abstract fun injectBundleSuccessSheetFragment(): BundleSuccessSheetFragment

    @ContributesAndroidInjector
    abstract fun injectBundleFailSheetFragment(): BundleFailSheetFragment

    /**
     * BundleDetailsSheetFragment is a different key from BundleDetailsFragment in the bundles.old
     * group, though both names end in Details.
     */
    @ContributesAndroidInjector
    abstract fun injectBundleDetailsSheetFragment(): BundleDetailsSheetFragment

    @ContributesAndroidInjector
    abstract fun injectBundleDeactivationSheetFragment(): BundleConfirmationDeactivationSheetFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpAnalysisFragment(): TopUpAnalysisFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpScratchFragment(): TopUpScratchFragment

    /**
     * ScratchCardFragment and TopUpScratchFragment come from the same package, but both must be
     * listed because the lookup never falls back from one class to another.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectScratchCardFragment(): ScratchCardFragment

    /**
     * The name says Extension while the key is TopUpCalreTraFragment; the confirmation entry below
     * follows the same pattern with TopUpCalreTraConfirmationFragment.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpExtensionFragment(): TopUpCalreTraFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTopUpExtensionConfirmationFragment(): TopUpCalreTraConfirmationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectZalbetiaWebViewFragment(): ZalbetiaWebViewFragment

    /**
     * BundlesConfirmationFragment comes from the bundles.old.confirmation package even though it
     * is declared above the old-bundles marker; where an entry sits in this body has no effect.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesConfirmationFragment(): BundlesConfirmationFragment


    ////// OLD BUNDLES

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleContainerFragment(): BundleContainerFragment

    /**
     * If any of these old-bundle entries were removed, the project would still compile. The
     * fragment's injection would then fail only at runtime, when its class is looked up and not
     * found.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleCategoriesListFragment(): BundleCategoriesListFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectActivatedBundlesFragment(): ActivatedBundlesFragment

    /**
     * The method name says BundlesByCategory, but the key is SelectedBundleCategoryFragment.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesByCategoryFragment(): SelectedBundleCategoryFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleActivationByTypeFragment(): BundleActivationByTypeFragment

    /**
     * BundleActivationFragment and BundleActivationByTypeFragment share one package but are
     * separate keys.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleActivationFragment(): BundleActivationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleRefillFailFragment(): BundleRefillFailFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectActivatedBundleSuccessFragment(): ActivatedBundleSuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleSuccessFragment(): BundleSuccessFragment

    /**
     * The refill confirmation, details, fail and success fragments each have their own entry, so
     * each step of that group builds its own subcomponent.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundlesRefillConfirmationFragment(): BundlesRefillConfirmationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleDetailsRefillFragment(): BundleDetailsRefillFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleRefillSuccessFragment(): BundleRefillSuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleDetailsFragment(): BundleDetailsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleActivationNotEligibleFragment(): BundleActivationNotEligibleFragment

    /**
     * BundleActivationNotEligibleTopUpFragment is keyed apart from
     * BundleActivationNotEligibleFragment; it is not covered by that entry even if it derives from
     * it.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBundleActivationNotEligibleTopUpFragment(): BundleActivationNotEligibleTopUpFragment

    /**
     * GdprBlockingFragment completes the gdpr registrations together with GdprFragment and its
     * success and fail entries.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGdprBlockingFragment(): GdprBlockingFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBuzzerFailFragment(): BuzzerFailFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBuzzerSuccessFragment(): BuzzerSuccessFragment

    /**
     * TermsDialogFragment is a different key from MoreInfoBottomSheetFragment, whose method name
     * mentions terms.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectTermsDialogFragment(): TermsDialogFragment

    /**
     * BelreLinOfferByCategoryFragment, BelreLinVelvoVioListFragment and BelreLinVelvoVioRootFragment
     * follow the rest of the BelreLin flow. Each needs its own entry because each is a separate
     * class.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinOfferByCategoryFragment(): BelreLinOfferByCategoryFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinVelvoVioListFragment(): BelreLinVelvoVioListFragment

    /**
     * BelreLinVelvoVioRootFragment is imported from ui.fragment.velvoVio rather than from a
     * belreLin package, which makes no difference to how Dagger keys it.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectBelreLinVelvoVioRootFragment(): BelreLinVelvoVioRootFragment

    /**
     * The pocket entries are spread across the rest of the module, from this confirmation sheet to
     * the partners sheet near the end; their order has no effect.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketConfirmationBottomSheetFragment(): PocketConfirmationBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPanicButtonFragment(): PanicButtonFragment

    /**
     * GiftingFragment, GiftingRemoveFragment, GiftingAddFragment and GiftingEditFragment further
     * down are four independent keys.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGiftingFragment(): GiftingFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGiftingRemoveFragment(): GiftingRemoveFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGiftingAddFragment(): GiftingAddFragment

    /**
     * SettingsFragment and the success, fail, content and notifications fragments below each get
     * their own scoped subcomponent when injected.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSettingsSuccessFragment(): SettingsSuccessFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSettingsFailFragment(): SettingsFailFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSettingsContentFragment(): SettingsContentFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectSettingsNotificationsFragment(): SettingsNotificationsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectGiftingEditFragment(): GiftingEditFragment

    /**
     * PegaOfferDialogFragment, PegaOfferSuccessDialogFragment and PegaOfferErrorDialogFragment are
     * registered apart, in non-adjacent entries.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPegaOfferDialogFragment(): PegaOfferDialogFragment

    @ContributesAndroidInjector
    abstract fun injectTermsBottomSheetDialogFragment(): MoreInfoBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPegaOfferSuccessDialogFragment(): PegaOfferSuccessDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketDetailsBottomSheetFragment(): PocketDetailsBottomSheetFragment

    /**
     * DalriRoBottomSheetFragment is imported from the pocket.history package and keyed under that
     * exact class name.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectDalriRoBottomSheetFragment(): DalriRoBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketSuccessBottomSheetFragment(): PocketSuccessBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPegaOfferErrorDialogFragment(): PegaOfferErrorDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketFailBottomSheetFragment(): PocketFailBottomSheetFragment

    /**
     * PocketFragment comes from pocket.landing and PocketIntroFragment from pocket.intro. Neither
     * entry serves the other or the pocket bottom sheets.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketFragment(): PocketFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketIntroFragment(): PocketIntroFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPocketPartnersBottomSheetFragment(): PocketPartnersBottomSheetFragment

    /**
     * Pre2CartFragment and its confirmation and success dialog fragments close the module. Making
     * another fragment injectable takes one more abstract method returning that class in this
     * body.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPre2CartFragment(): Pre2CartFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPre2CartConfirmationDialogFragment(): Pre2CartConfirmationDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun injectPre2CartSuccessDialogFragment(): Pre2CartSuccessDialogFragment
}
