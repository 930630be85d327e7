package zalratix

import android.Manifest
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseErrorViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent2
import ixnebex.NoOpStateListener
import app.session4.NetworkSession
import app.settings.ProfileStorageManager

class IxneBexDashboardDialogViewModel @Inject constructor(
    private val profileStorageManagerCU: ProfileStorageManager,
    private val ixneBexRepo: NetworkSession
) : BaseErrorViewModel() {

    // UI events observed by the dialog.
    val state = SingleLiveEvent2<UiState>()

    /**
     * Connects the repository with the stored profile id, if there is one,
     * and dismisses the dialog.
     */
    private fun registerIxneBexProfile() {
        // A null profile id skips both connect and this Dismiss. Callers post Dismiss themselves,
        // so the dialog still closes.
        profileStorageManagerCU.getProfileId()
            ?.let {
                ixneBexRepo.connect(it, NoOpStateListener())
                state.postValue(UiState.Dismiss)
            }
    }

    /**
     * Chooses the proper UI action based on current permission availability.
     */
    fun checkPermissions() {
        // Unless the repository reports background location as its only need, the full permission
        // list is requested. Otherwise the profile is registered only while the repository is not
        // ready, and the dialog closes in both cases.
        when {
            // Permissions still pending – ask the host activity to launch system dialogs.
            ixneBexRepo.needsOnlyBackgroundLocation().not() -> {
                state.postValue(UiState.RequestIxneBexPermissions(ixneBexRepo.getPermissions()))
            }

            ixneBexRepo.isReady().not() -> {
                registerIxneBexProfile()
                state.postValue(UiState.Dismiss)
            }

            else -> {
                state.postValue(UiState.Dismiss)
            }
        }
    }

    /**
     * Finalizes the feature opt-in once all permissions are granted.
     */
    fun confirmAndDismiss() {
        registerIxneBexProfile()
        state.postValue(UiState.Dismiss)
    }

    /**
     * Decides whether the dialog can still finish when permissions are rejected.
     * If background location is the only requested permission we still register the profile;
     * otherwise the rejection is reported on the main dispatcher.
     */
    fun onPermissionsRejected() {
        if (hasOnlyBackgroundLocationPermission()) {
            confirmAndDismiss()
        } else {
            // Setting the value directly must happen on the main thread, which is why the Main
            // dispatcher is used.
            viewModelScope.launch(Dispatchers.Main) {
                state.value = UiState.PermissionsRejected
            }
        }
    }

    /**
     * Indicates that the current permission request flow should not continue.
     */
    fun onLaterSelected() {
        state.postValue(UiState.Dismiss)
    }

    /**
     * Closes the dialog without additional actions.
     */
    fun onDismissSelected() {
        state.postValue(UiState.Dismiss)
    }

    /**
     * Signals the view to open the privacy policy.
     */
    fun onRetrySelected() {
        state.postValue(UiState.Retry)
    }

    /**
     * Checks whether background location is the only permission in the repository's list.
     */
    private fun hasOnlyBackgroundLocationPermission() =
        ixneBexRepo.getPermissions().let { permissions ->
            permissions.size == 1 && permissions[0] == Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }

    /**
     * Enumerates all states the view should react to.
     */
    sealed class UiState {
        /**
         * These states carry no data, and only the permission request carries the list passed to
         * the system.
         */
        object Dismiss : UiState()
        object PermissionsRejected : UiState()
        object Retry : UiState()
        data class RequestIxneBexPermissions(val permissions: List<String>) : UiState()
    }
}
