/*
 * Registers ViewModel classes in a Dagger map multibinding and makes DaggerViewModelFactory the
 * graph's ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry. Its key is the
 * class given to @ViewModelKey, and its value is the instance Dagger builds for the parameter
 * type. Dagger assembles all entries at compile time into one map keyed by ViewModel class, which
 * the factory can receive by injection. The abstract methods themselves are never called, and
 * their order has no effect on the map.
 */
package gr.fenvomex.vodafone.di.modules.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import app.di.DaggerViewModelFactory
import gr.fenvomex.vodafone.di.scopes.ViewModelKey
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountViewModel
import gr.fenvomex.vodafone.ui.activity.splash.SplashViewModel
import gr.fenvomex.vodafone.ui.activity.terms.TermsViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingViewModel
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonViewModel
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingViewModel
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddViewModel
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveViewModel
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersViewModel
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroViewModel
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpExtensionConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardViewModel
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusViewModel
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationViewModel
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToViewModel

/**
 * Dagger's annotation processor only reads these abstract methods and nothing calls them from
 * code, so without this the unused-declaration inspection would flag every one of them.
 */
@Suppress("unused")
@Module
abstract class ViewModelsModule {

    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TermsViewModel::class)
    abstract fun termsViewModel(viewModel: TermsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelsaFenViewModel::class)
    abstract fun selsaFenViewModel(viewModel: SelsaFenViewModel): ViewModel

    /**
     * Dagger does not check that the key class matches the parameter type, so keep them the same
     * class. A mismatch would store one ViewModel under another ViewModel's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(Pre2CartViewModel::class)
    abstract fun pre2CartViewModel(viewModel: Pre2CartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * Dagger ignores method names, so topUpInfoViewModel still keys TopUpViewModel. Only the
     * annotation and the parameter type decide the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopUpViewModel::class)
    abstract fun topUpInfoViewModel(viewModel: TopUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserBonusViewModel::class)
    abstract fun userBonusViewModel(viewModel: UserBonusViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserBonusConfirmationViewModel::class)
    abstract fun userBonusConfirmationViewModel(viewModel: UserBonusConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftingViewModel::class)
    abstract fun giftingViewModel(viewModel: GiftingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftingRemoveViewModel::class)
    abstract fun giftingRemoveViewModel(viewModel: GiftingRemoveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftingAddViewModel::class)
    abstract fun giftingAddViewModel(viewModel: GiftingAddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BellaToViewModel::class)
    abstract fun bellaToViewModel(viewModel: BellaToViewModel): ViewModel

    /**
     * ViewModels from the activity packages (splash, terms, home and this dialog) go into the same
     * map as the fragment ones. The module draws no line between them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SwitchAccountViewModel::class)
    abstract fun switchAccountViewModel(viewModel: SwitchAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PocketIntroViewModel::class)
    abstract fun pocketIntroViewModel(viewModel: PocketIntroViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PocketViewModel::class)
    abstract fun pocketViewModel(viewModel: PocketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PocketConfirmationViewModel::class)
    abstract fun pocketConfirmationViewModel(viewModel: PocketConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BundlesViewModel::class)
    abstract fun bundlesViewModel(viewModel: BundlesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BundlesConfirmationViewModel::class)
    abstract fun bndlesConfirmationViewModel(viewModel: BundlesConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BuzzerConfirmationViewModel::class)
    abstract fun buzzerConfirmationViewModel(viewModel: BuzzerConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BundleActivationNotEligibleTopUpViewModel::class)
    abstract fun bundleActivationNotEligibleTopUpViewModel(viewModel: BundleActivationNotEligibleTopUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BundleDetailsRefillViewModel::class)
    abstract fun bundleDetailsRefillViewModel(viewModel: BundleDetailsRefillViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectedBundleCategoryViewModel::class)
    abstract fun selectedBundleCategoryViewModel(viewModel: SelectedBundleCategoryViewModel): ViewModel

    /**
     * The payment method, amount and web view ViewModels each register under their own class, so a
     * lookup for one never returns another's instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopUpPaymentMethodViewModel::class)
    abstract fun topUpPaymentMethodViewModel(viewModel: TopUpPaymentMethodViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopUpAmountViewModel::class)
    abstract fun topUpAmountViewModel(viewModel: TopUpAmountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GaltaRexViewModel::class)
    abstract fun galtaRexViewModel(viewModel: GaltaRexViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScratchCardViewModel::class)
    abstract fun scratchCardViewModel(viewModel: ScratchCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopUpWebViewViewModel::class)
    abstract fun topUpWebViewViewModel(viewModel: TopUpWebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopUpExtensionConfirmationViewModel::class)
    abstract fun topUpExtensionConfirmationViewModel(viewModel: TopUpExtensionConfirmationViewModel): ViewModel

    /**
     * topUpExtensionViewModel binds TopUpCalreTraViewModel. As with every entry, what the map
     * stores follows the key and the parameter, not this name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopUpCalreTraViewModel::class)
    abstract fun topUpExtensionViewModel(viewModel: TopUpCalreTraViewModel): ViewModel

    /**
     * PanicButtonViewModel sits under the dashboard package but is its own entry, separate from
     * the DashboardViewModel entry that follows.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PanicButtonViewModel::class)
    abstract fun panicButtonViewModel(viewModel: PanicButtonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun dashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BundlesRefillConfirmationViewModel::class)
    abstract fun bundlesRefillConfirmationViewModel(viewModel: BundlesRefillConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IOCMConfirmationViewModel::class)
    abstract fun iOCMConfirmationViewModel(viewModel: IOCMConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GdprViewModel::class)
    abstract fun gdprViewModel(viewModel: GdprViewModel): ViewModel

    /**
     * The blocking variant has a distinct key from GdprViewModel above, so the two never share an
     * instance through this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GdprBlockingViewModel::class)
    abstract fun gdprBlockingViewModel(viewModel: GdprBlockingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BurgerMenuViewModel::class)
    abstract fun burgerMenuViewModel(viewModel: BurgerMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BurgerMenuContentViewModel::class)
    abstract fun burgerMenuContentViewModel(viewModel: BurgerMenuContentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BelreLinViewModel::class)
    abstract fun belreLinViewModel(viewModel: BelreLinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BelreLinConfirmationViewModel::class)
    abstract fun belreLinConfirmationViewModel(viewModel: BelreLinConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BelreLinOffersDetailsViewModel::class)
    abstract fun belreLinOffersDetailsViewModel(viewModel: BelreLinOffersDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BelreLinOffersByCategoryViewModel::class)
    abstract fun belreLinOffersByCategoryViewModel(viewModel: BelreLinOffersByCategoryViewModel): ViewModel

    /**
     * Classes from the bundles.old packages still contribute entries here. Deleting those classes
     * means deleting their imports and bindings in this module too, or compilation fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivatedBundlesViewModel::class)
    abstract fun activatedBundlesViewModel(viewModel: ActivatedBundlesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NpsBoostersViewModel::class)
    abstract fun npsBoostersViewModel(viewModel: NpsBoostersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FiveDigitsViewModel::class)
    abstract fun fiveDigitsViewModel(viewModel: FiveDigitsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PegaOffersViewModel::class)
    abstract fun pegaOffersViewModel(viewModel: PegaOffersViewModel): ViewModel

    /**
     * This is the last entry. A ViewModel with no binding in this module has no key in the map, so
     * the factory cannot obtain it from here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BelreLinVelvoVioViewModel::class)
    abstract fun belreLinVelvoVioViewModel(viewModel: BelreLinVelvoVioViewModel): ViewModel
}
