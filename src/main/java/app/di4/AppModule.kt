/*
 * Builds the app's repositories, mappers and error handlers from dependencies passed in by the
 * caller. The class keeps no state, and every method runs a constructor, so each call returns a
 * new object. Several methods declare a return type other than the class they build, which keeps
 * the concrete class hidden from callers. Some results feed others: the ErrorHandler goes into
 * provideLoginRepository, and each OTP transformer goes into the matching OTP handler provider, so
 * those must be obtained first.
 */
package app.di4

import android.app.Application
import repository.ChatRepository
import app.data.manager.DataManager
import app.liquid.usage.LiquidUsageCalculator
import app.liquid.usage.LiquidUsageIconMapper
import app.login.error.LoginErrorHandler
import app.login.error.OtpAuthenticateErrorHandler
import app.login.error.OtpAuthenticateErrorTransformer
import app.login.error.OtpRequestCodeErrorHandler
import app.login.error.OtpRequestCodeErrorTransformer
import app.prelogin.PreloginErrorMapper
import app.push.UrbanHelper
import app.session4.NetworkSession
import app.settings.TextProvider
import app.widget.WidgetErrorMapper
import app.widget.WidgetErrorMapperImpl
import error.ErrorHandler
import error.ErrorHandlerImpl
import shake.activation.ExceptionMapper
import shake.activation.ShakeErrorMapper

/* Creates repositories, mappers and error handlers */
class AppModule {

    /**
     * Returns a new ChatRepository over the given DataManager on each call.
     */
    fun provideOzRepository(dataManager: DataManager) = ChatRepository(dataManager)

    /**
     * Callers get a LiquidUsageIconMapper but see only the members of LiquidUsageCalculator.
     */
    fun provideNavigator(): LiquidUsageCalculator = LiquidUsageIconMapper()

    /**
     * The ErrorHandler built here is the second argument that provideLoginRepository expects.
     */
    fun provideMyCuErrorHandler(dataManager: DataManager): ErrorHandler = ErrorHandlerImpl(dataManager)

    /**
     * Both arguments go straight into WidgetErrorMapperImpl, and callers see only the
     * WidgetErrorMapper type.
     */
    fun provideTextProvider(
        application: Application,
        textConstantsManagerCU: TextProvider
    ): WidgetErrorMapper =
        WidgetErrorMapperImpl(application, textConstantsManagerCU)

    /** Error Transformers */
    fun provideOtpAuthenticateErrorTransformer(dataManager: DataManager): OtpAuthenticateErrorTransformer =
        OtpAuthenticateErrorTransformer(dataManager)

    fun provideOtpRequestCodeErrorTransformer(dataManager: DataManager): OtpRequestCodeErrorTransformer =
        OtpRequestCodeErrorTransformer(dataManager)

    /* LOGIN, OTP-AUTHENTICATE, OTP-REQUEST-CODE */

    fun provideLoginRepository(
        dataManager: DataManager,
        myCuErrorHandler: ErrorHandler
    ): ExceptionMapper =
        ShakeErrorMapper(dataManager, myCuErrorHandler)

    /**
     * Passes all five dependencies to LoginErrorHandler in the order it receives them.
     */
    fun provideDxlLoginService(
        application: Application,
        dataManager: DataManager,
        urbanHelper: UrbanHelper,
        ixneBexRepo: NetworkSession,
        dxlLoginErrorTransformer: PreloginErrorMapper
    ): LoginErrorHandler {
        return LoginErrorHandler(
            application,
            dataManager,
            urbanHelper,
            ixneBexRepo,
            dxlLoginErrorTransformer
        )
    }

    /**
     * Takes the transformer made by provideOtpAuthenticateErrorTransformer, so that provider must
     * be resolved first.
     */
    fun provideOtpAuthenticateService(
        application: Application,
        dataManager: DataManager,
        otpAuthenticateErrorTransformer: OtpAuthenticateErrorTransformer
    ): OtpAuthenticateErrorHandler {
        return OtpAuthenticateErrorHandler(
            application,
            dataManager,
            otpAuthenticateErrorTransformer
        )
    }

    /**
     * Takes the transformer made by provideOtpRequestCodeErrorTransformer, so that provider must
     * be resolved first.
     */
    fun provideOtpRequestCodeService(
        application: Application,
        dataManager: DataManager,
        otpRequestCodeErrorTransformer: OtpRequestCodeErrorTransformer
    ): OtpRequestCodeErrorHandler {
        return OtpRequestCodeErrorHandler(
            application,
            dataManager,
            otpRequestCodeErrorTransformer
        )
    }
}
