package gr.fenvomex.vodafone.di.components;

import android.app.Application;
import com.obredor.data.manager.CommonDataManager;
import com.obredor.data.manager.cu.AndroidDataManagerCU;
import com.obredor.data.manager.dxl.AndroidDataManagerDXL;
import com.obredor.data.manager.generic.AndroidDataManagerGeneric;
import com.obredor.data.session.AuthSessionCU;
import com.obredor.data.session.AuthSessionDXL;
import com.obredor.network.authenticators.AuthenticatorCU;
import com.obredor.network.authenticators.AuthenticatorDXL;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.interceptors.AuthorizationInterceptorCU;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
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
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragmentOld;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentBBCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioRootFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferMapFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSelsaFenFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel;

import javax.inject.Provider;

// Provider fields for the fragment subcomponent factories, view models and the data,
// network and session objects of the application component.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are not final, so each one is null until it is assigned. Any code that reads a
   * field must run after that assignment, or it gets null instead of a provider.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * The field type fixes that dependents receive the Application itself through get(), not an
   * Activity or any other Context.
   */
  private Provider<Application> applicationProvider;

  /**
   * The DXL and CU types come in parallel sets: authenticator, authorization interceptor and
   * session. They are unrelated types, so a provider for one set cannot supply the other. A change
   * to one set does not carry over to its twin.
   */
  private Provider<AuthenticatorDXL> authenticatorDXLProvider;

  private Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider;

  private Provider<AuthSessionDXL> authSessionDXLProvider;

  private Provider<AuthenticatorCU> authenticatorCUProvider;

  private Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider;

  private Provider<AuthSessionCU> authSessionCUProvider;

  /**
   * There is one Connectivity provider for the whole component. Provider does not promise that
   * get() returns the same object twice; that depends on how the binding is scoped.
   */
  private Provider<Connectivity> connectivityProvider;

  /**
   * The three Android data managers and CommonDataManager are four distinct types. A provider for
   * one cannot stand in for another, even where their names suggest overlap.
   */
  private Provider<AndroidDataManagerDXL> androidDataManagerDXLProvider;

  private Provider<AndroidDataManagerCU> androidDataManagerCUProvider;

  private Provider<AndroidDataManagerGeneric> androidDataManagerGenericProvider;

  private Provider<CommonDataManager> commonDataManagerProvider;

  /**
   * A view model provider may build a fresh instance on every get() unless its binding is scoped.
   * A caller that needs one instance across uses should keep the result rather than call get()
   * again.
   */
  private Provider<BurgerMenuContentViewModel> burgerMenuContentViewModelProvider;

  private Provider<BurgerMenuViewModel> burgerMenuViewModelProvider;

  private Provider<BelreLinVelvoVioViewModel> belreLinVelvoVioViewModelProvider;

  private Provider<BuzzerConfirmationViewModel> buzzerConfirmationViewModelProvider;

  private Provider<BelreLinConfirmationViewModel> belreLinConfirmationViewModelProvider;

  private Provider<BelreLinOffersByCategoryViewModel> belreLinOffersByCategoryViewModelProvider;

  private Provider<BelreLinOffersDetailsViewModel> belreLinOffersDetailsViewModelProvider;

  private Provider<BelreLinViewModel> belreLinViewModelProvider;

  private Provider<SelsaFenViewModel> selsaFenViewModelProvider;

  private Provider<BundlesViewModel> bundlesViewModelProvider;

  private Provider<BundlesConfirmationViewModel> bundlesConfirmationViewModelProvider;

  /**
   * This view model and the last three below come from the bundles "old" packages.
   * BundlesViewModel and BundlesConfirmationViewModel come from the newer package. Keep the two
   * sets apart when moving a screen from one to the other.
   */
  private Provider<BundlesRefillConfirmationViewModel> bundlesRefillConfirmationViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<ActivatedBundlesViewModel> activatedBundlesViewModelProvider;

  private Provider<BundleActivationNotEligibleTopUpViewModel> bundleActivationNotEligibleTopUpViewModelProvider;

  private Provider<BundleDetailsRefillViewModel> bundleDetailsRefillViewModelProvider;

  /**
   * Each field from here on holds the factory for one fragment subcomponent, not a subcomponent
   * itself. The factory can create a separate subcomponent every time it is used.
   */
  private Provider<FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory> activatedBundleSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory> activatedBundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory> bundleActivationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory> bundleActivationNotEligibleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory> bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory> bundleActivationByTypeFragmentSubcomponentFactoryProvider;

  /**
   * This field and bundlesCategoriesListFragmentSubcomponentFactoryProvider further down differ
   * only by the plural "s". They refer to distinct subcomponent types for distinct fragments.
   */
  private Provider<FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory> bundleCategoriesListFragmentSubcomponentFactoryProvider;

  /**
   * The module class names the fragment BundleDetailsAdhocBottomSheet, but the nested subcomponent
   * and this field say BundleConfirmationAdhocSheet. Search by the nested name to find the field.
   */
  private Provider<FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory> bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider;

  /**
   * Same naming split here: the module class says BundleDeactivationSheet, while the subcomponent
   * and field say BundleConfirmationDeactivationSheet.
   */
  private Provider<FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory> bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory> bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider;

  /**
   * The module class says BundleDetailsRecurringBottomSheet, while the subcomponent and field say
   * BundleConfirmationRecurringSheet. Do not confuse this field with the recurring inner fragment
   * factory two fields above.
   */
  private Provider<FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory> bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory> bundleContainerFragmentSubcomponentFactoryProvider;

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
   * The module class is InjectBundlesCategoriesFragment, but the subcomponent and field name the
   * categories container. The details and list factories for the same screen follow directly.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory> bundlesCategoriesContainerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory> bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory> bundlesCategoriesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory> bundlesConfirmationFragmentSubcomponentFactoryProvider;

  /**
   * The old and the current bundles fragments each have their own subcomponent type and factory
   * field. Swapping one field for the other changes which fragment gets injected.
   */
  private Provider<FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory> bundlesFragmentOldSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory> bundlesRefillConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory> bundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory> burgerMenuContentDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory> burgerMenuContentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory> burgerMenuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory> burgerMenuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory> burgerMenuListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory> buzzerConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory> buzzerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory> buzzerFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory> buzzerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory> buzzerSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory> contentBBCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory> contentCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory> belreLinConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory> belreLinFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory> belreLinVelvoVioFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory> belreLinVelvoVioListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory> belreLinVelvoVioRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory> belreLinOfferByCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory> belreLinOfferCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory> belreLinOfferCinemaFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory> belreLinOfferDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory> belreLinOfferMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory> belreLinOfferSubCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory> belreLinSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory> selsaFenFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;
}
