/*
 * Supplies the Dagger bindings that map service interfaces used elsewhere to concrete
 * implementations, building each one by passing its injected collaborators straight to the
 * constructor. Dagger finds a binding by its return type, not by the provider's name, so the graph
 * still works where a method name and the type it returns disagree. None of these methods carries
 * a scope annotation, so Dagger calls a provider again for every injection point and each consumer
 * gets its own instance.
 */
package app.di5

import app.offer.pre2card.AdTracker
import adtracker.AdTrackerImpl
import android.app.Application
import app.customerbill.usecase.CustomerBillUiTransformerImpl
import app.customerbill.usecase.CustomerBillUseCase
import app.customerbill.usecase.CustomerBillUseCaseImpl
import app.customerbill.usecase.CustomerBillingInformationUiTransformerImpl
import dagger.Module
import dagger.Provides
import app.data.manager.DataManager
import repository.UserRepo as EiokRepo
import eligibility.ShakeItEligibility
import errormapping.ErrorMapper
import errormapping.HttpErrorMapper
import app.injection.session.MobileNumberValidator
import injection.MobileNumberValidatorImpl
import app.galmemex.GalmeMexFactory
import app.liquid.usage.DefaultLiquidUsageUiMapper
import app.liquid.usage.LiquidUsageUiMapper
import app.session4.NetworkSession as IxneBexRepo
import app.push.UrbanHelper
import app.session3.LogoutHandler
import app.session3.LogoutHandlerImpl
import app.session3.PageFlowRunner
import app.session3.PostLoginFlowUseCaseImpl
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.torneren.ExperimentClient
import shakeitusecase.TorneRenUiTransformer
import app.torneren.TorneRenUseCaseImpl
import app.tealium.tracking.CheckoutTracker
import app.tealium.tracking.CheckoutTrackerImpl
import app.tealium.tracking.DashboardTracker
import app.tealium.tracking.DashboardTrackerImpl
import app.tealium.tracking.HybridBillTracker
import app.tealium.tracking.HybridBillTrackerImpl
import app.tealium.tracking.TealiumDataSources
import app.topup.usecase.CardInputContract
import app.topup.usecase.CreditCardPaymentUseCase
import app.topup.usecase.CreditCardPaymentUseCaseImpl
import app.topup.usecase.ProfileModelProviderImpl
import app.topup2.TopUpBonusMapper
import app.topup2.TopUpBonusSource
import app.util.AppVersionProvider

/**
 * Only return types matter to the graph: two providers returning the same type would clash, while
 * renaming a method changes nothing for consumers.
 */
@Module
class AppModule {

    /**
     * The two transformer parameters are concrete Impl classes, so the graph must be able to build
     * those classes directly rather than through an interface binding.
     */
    @Provides
    fun provideCustomerBillRepository(
        dataManager: DataManager,
        customerBillUiTransformer: CustomerBillUiTransformerImpl,
        customerBillingInformationUiTransformer: CustomerBillingInformationUiTransformerImpl,
    ): CustomerBillUseCase = CustomerBillUseCaseImpl(
        dataManager,
        customerBillUiTransformer,
        customerBillingInformationUiTransformer,
    )

    /**
     * The three tracker providers take the same Application and TealiumDataSources, and because
     * they are unscoped each injected tracker is a new object built from those shared inputs.
     */
    @Provides
    fun provideTealiumTracker(
        application: Application,
        analyticsTealiumDataSources: TealiumDataSources,
    ): HybridBillTracker = HybridBillTrackerImpl(
        application,
        analyticsTealiumDataSources,
    )

    @Provides
    fun provideTealiumEvents(
        application: Application,
        analyticsTealiumDataSources: TealiumDataSources,
    ): DashboardTracker = DashboardTrackerImpl(
        application,
        analyticsTealiumDataSources,
    )

    @Provides
    fun provideTealiumSession(
        application: Application,
        analyticsTealiumDataSources: TealiumDataSources,
    ): CheckoutTracker = CheckoutTrackerImpl(
        application,
        analyticsTealiumDataSources,
    )

    /**
     * Arguments are passed by position, and the constructor takes ProfileStorageManager second and
     * GalmeMexFactory third, the reverse of the parameter list here; keep that order if either
     * side is edited.
     */
    @Provides
    fun provideFareCalculator(
        textConstantsManagerCU: TextProvider,
        liquidFareCalculatorImpl: GalmeMexFactory,
        profileStorageManagerCU: ProfileStorageManager,
    ): TopUpBonusSource = TopUpBonusMapper(
        textConstantsManagerCU,
        profileStorageManagerCU,
        liquidFareCalculatorImpl,
    )

    @Provides
    fun provideTextConstantsRepository(
        textConstantsManagerCU: TextProvider,
    ): LiquidUsageUiMapper = DefaultLiquidUsageUiMapper(
        textConstantsManagerCU,
    )

    /**
     * This provides LogoutHandler. It needs UrbanHelper and IxneBexRepo as well as DataManager.
     */
    @Provides
    fun provideUrbanRepository(
        dataManager: DataManager,
        application: Application,
        urbanHelper: UrbanHelper,
        ixneBexRepo: IxneBexRepo,
    ): LogoutHandler = LogoutHandlerImpl(
        dataManager,
        application,
        urbanHelper,
        ixneBexRepo,
    )

    /**
     * The same ProfileStorageManager type feeds the payment use case, the ad tracker and the
     * card-input provider below; whether they share one object depends on how that binding is
     * scoped in the graph.
     */
    @Provides
    fun provideProfileRepository(
        dataManager: DataManager,
        profileStorageManagerCU: ProfileStorageManager,
    ): CreditCardPaymentUseCase = CreditCardPaymentUseCaseImpl(
        dataManager,
        profileStorageManagerCU,
    )

    /**
     * EiokRepo is the import alias for repository.UserRepo, and IxneBexRepo in the logout provider
     * above is the alias for app.session4.NetworkSession; the aliases change only the names used
     * in this file.
     */
    @Provides
    fun provideEiokRepository(
        dataManager: DataManager,
        application: Application,
        appVersionUseCase: AppVersionProvider,
        eiokRepo: EiokRepo,
    ): PageFlowRunner = PostLoginFlowUseCaseImpl(
        dataManager,
        application,
        appVersionUseCase,
        eiokRepo,
    )

    @Provides
    fun provideProfileFeature(
        dataManager: DataManager,
        profileStorageManagerCU: ProfileStorageManager,
    ): AdTracker = AdTrackerImpl(
        dataManager,
        profileStorageManagerCU,
    )

    @Provides
    fun provideProfileStorage(
        profileStorageManagerCU: ProfileStorageManager,
    ): CardInputContract = ProfileModelProviderImpl(
        profileStorageManagerCU,
    )

    @Provides
    fun provideTorneRenRepository(
        dataManager: DataManager,
        torneRenUiTransformer: TorneRenUiTransformer,
        torneRenEligibility: ShakeItEligibility,
    ): ExperimentClient = TorneRenUseCaseImpl(
        dataManager,
        torneRenUiTransformer,
        torneRenEligibility,
    )

    /**
     * The two no-argument providers create a new object on each injection, as nothing here caches
     * them.
     */
    @Provides
    fun provideTrackingHelper(): ErrorMapper = HttpErrorMapper()

    @Provides
    fun provideNavigationHelper(): MobileNumberValidator = MobileNumberValidatorImpl()
}
