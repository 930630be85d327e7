/*
 * Runs the steps that follow a successful login and reports the result through exactly one of
 * three callbacks, or by throwing. It first fetches user info at the same time as four CU manager
 * tasks, then loads CU settings. If the DXL preferences say the scope was updated, it refreshes
 * the DXL session and logs analytics events for the start and for HTTP failures. Last, it checks
 * the app version. Exceptions other than HTTP errors from the DXL refresh reach the caller instead
 * of a callback.
 */
package app.session3

import android.app.Application
import app.data.manager.DataManager
import app.exception.UnknownException
import app.extensions.showToast
import app.extensions.toStyleName
import app.forceupdate2.ForceUpdateAction
import app.forceupdate2.ForceUpdateModel
import app.util.AppVersionProvider
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import repository.UserRepo
import retrofit2.HttpException

class PostLoginFlowUseCaseImpl(

    private val dataManager: DataManager,
    private val application: Application,
    private val appVersionUseCase: AppVersionProvider,
    private val eiokRepo: UserRepo

) : PageFlowRunner {

    /**
     * Each return path calls at most one of onUpdateRequired, onFlowCompleted or onError. An
     * exception from steps 1 or 2 skips all three callbacks.
     */
    override suspend fun runPageFlow(
        pageName: String,
        onUpdateRequired: (ForceUpdateModel) -> Unit,
        onFlowCompleted: () -> Unit,
        onError: () -> Unit
    ) {

        // ------------------------------------------------------------------
        // 1) Fetch EIOK user info (critical) alongside the CU refresh tasks
        // ------------------------------------------------------------------
        val userInfo = supervisorScope {

            // The user-info fetch starts before the CU tasks, so it runs alongside them rather
            // than after them.
            val eiokTask = async {
                eiokRepo.getUserInfo(2)
            }

            // Inside supervisorScope, one failing task does not cancel the others. awaitAll still
            // rethrows the first failure, which ends the flow before settings are loaded.
            awaitAll(
                async { dataManager.getCuManager().refreshSession() },
                async { dataManager.getCuManager().loadInitialData() },
                async { dataManager.getCuManager().clearSession() },
                async { dataManager.getCuManager().resetState() }
            )

            // A null user-info result is treated as a failure, the same as an exception from the
            // fetch.
            eiokTask.await() ?: throw UnknownException()
        }
        // ------------------------------------------------------------------
        // 2) CU settings (required)
        // ------------------------------------------------------------------
        val settingsLoaded =
            dataManager.getCuManager().getSettings(
                dataManager.observeLoginState().toStyleName()
            )

        // ------------------------------------------------------------------
        // 3) Scope validation + refresh (HTTP errors end the flow via onError)
        // ------------------------------------------------------------------
        if (dataManager.getDxlManager().getPreferences().isScopeUpdated()) {
            // trackStart is inside the try, so an exception it throws is handled by the same catch
            // as one from the refresh.
            try {
                trackStart(pageName)
                dataManager.getDxlManager().refreshSession()
            }
            catch (e: Exception) {
                // Only HTTP errors are turned into onError. Any other exception, including a
                // failed cast in the tracking helpers, goes on to the caller.
                if (e !is HttpException) throw e

                trackError(e, pageName)
                onError()

                // Returning here skips the settings check and the version check.
                return
            }
        }

        // ------------------------------------------------------------------
        // 4) If settings were not loaded -> complete the flow right away
        // ------------------------------------------------------------------
        if (!settingsLoaded) {
            // When settings did not load, the flow completes without checking the app version.
            onFlowCompleted()
            return
        }

        // ------------------------------------------------------------------
        // 5) App update check (stops the flow when an update is required)
        // ------------------------------------------------------------------
        if (updateAvailable(onUpdateRequired))
            // Returning after onUpdateRequired stops onFlowCompleted from also being called.
            return

        // ------------------------------------------------------------------
        // 6) Flow completed successfully
        // ------------------------------------------------------------------
        onFlowCompleted()
    }

    /**
     * Returns true only for NOTIFY or FORCE_UPDATE, after passing the model to onUpdateRequired.
     * IDLE and every other action return false.
     */
    private suspend fun updateAvailable(
        onUpdateRequired: (ForceUpdateModel) -> Unit
    ): Boolean {

        val update =
            dataManager.getCuManager().checkAppVersion(
                appVersionUseCase.getVersionName()
            )

        when (update.forceUpdateAction) {

            ForceUpdateAction.NOTIFY,
            ForceUpdateAction.FORCE_UPDATE -> {
                onUpdateRequired(update)
                return true
            }

            ForceUpdateAction.IDLE -> {
                // IDLE is the only action that gives user feedback. Any other action falls through
                // silently.
                showToast("No update required")
            }

            else -> Unit
        }

        return false
    }

    /**
     * The cast assumes the injected Application is a CuApplication. Otherwise it throws
     * ClassCastException.
     */
    private fun trackStart(pageName: String) {

        (application as CuApplication).trackEvent2(
            TealiumDataMap().apply {
                put(
                    TealiumHelper.EventKey.PAGE_VIEW.toString(),
                    pageName
                )
                put(
                    TealiumHelper.EventKey.EVENT.toString(),
                    "dxl_refresh_scope_start"
                )
            }
        )
    }

    private fun trackError(
        e: HttpException,
        pageName: String
    ) {

        (application as CuApplication).trackEvent2(
            TealiumDataMap().apply {
                put(
                    TealiumHelper.EventKey.PAGE_VIEW.toString(),
                    pageName
                )
                put(
                    TealiumHelper.EventKey.PAGE_ERROR.toString(),
                    "dxl_refresh_scope_error"
                )
                // The cause joins the HTTP status code and status message, for example 401 and
                // "Unauthorized" give "401 - Unauthorized".
                put(
                    TealiumHelper.EventKey.SUPPORT_CAUSE_NAME.toString(),
                    "${e.code()} - ${e.message()}"
                )
            }
        )
    }
}
