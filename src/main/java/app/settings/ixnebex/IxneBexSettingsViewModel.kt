/*
 * Backs a settings screen with two switches whose shown state is only ever set by rereading the
 * NetworkSession. A toggle asks the session whether the feature is on. It then either starts an
 * IO-dispatcher call that passes this view model as a StateListener, or, when more than background
 * location is needed, posts a permission request event carrying one of the two request codes. Each
 * StateListener callback, and any exception from those calls, runs refreshState, which rereads
 * both flags and clears the loading flag that showLoading set. After a permission result, the
 * screen calls retryPermissionRequest or onPermissionsRejected.
 */
package app.settings.ixnebex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.session4.NetworkSession
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import kotlinx.coroutines.launch
import ixnebex.StateListener
import app.util3.DispatcherProvider
import app.livedata.SingleLiveEvent2

class IxneBexSettingsViewModel(private val profileStorageManagerCU: ProfileStorageManager, private val ixneBexRepo: NetworkSession, private val dispatchers: DispatcherProvider) : BaseErrorViewModel(), StateListener {
    private val mutablePersonalizedServicesEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val personalizedServicesEnabled: LiveData<Boolean> = mutablePersonalizedServicesEnabled

    private val mutableNetworkOptimizationEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val networkOptimizationEnabled: LiveData<Boolean> = mutableNetworkOptimizationEnabled

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Carries one-off requests to the screen: permission requests posted from the enable paths,
     * and the rejection notice set on the main dispatcher.
     */
    val events: SingleLiveEvent2<IxneBexSettingsEvent> = SingleLiveEvent2<IxneBexSettingsEvent>()

    /**
     * Seeds both switches from the session and sets loading to false before any callback arrives.
     */
    init {
        refreshState()
    }

    /**
     * Decides by isRunning, the same flag refreshState publishes as personalizedServicesEnabled,
     * so the switch flips relative to the session's current state rather than the UI's.
     */
    fun togglePersonalizedServices() {
        if (ixneBexRepo.isRunning()) {
            disablePersonalizedServices()
        } else {
            enablePersonalizedServices()
        }
    }

    fun toggleNetworkOptimization() {
        if (ixneBexRepo.isEnabled()) {
            disableNetworkOptimization()
        } else {
            enableNetworkOptimization()
        }
    }

    /**
     * Expects a requestCode from a RequestIxneBexPermissions event: 7 reruns the personalized
     * path, 8 the network path, and any other code is ignored. The enable path checks
     * needsOnlyBackgroundLocation again, so if permissions are still short, another request event
     * is posted.
     */
    fun retryPermissionRequest(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_PERSONALIZED_SERVICES -> enablePersonalizedServices()
            REQUEST_CODE_NETWORK_OPTIMIZATION -> enableNetworkOptimization()
        }
    }

    fun onPermissionsRejected() {
        viewModelScope.launch(dispatchers.getMainDispatcher()) {
            events.setValue(IxneBexSettingsEvent.PermissionsRejected)
        }
    }

    /**
     * Uses postValue for the flags because it runs from IO coroutines and from StateListener
     * callbacks on whatever thread the session uses. Loading is cleared through a main-dispatcher
     * launch.
     */
    private fun refreshState() {
        mutablePersonalizedServicesEnabled.postValue(ixneBexRepo.isRunning())
        mutableNetworkOptimizationEnabled.postValue(ixneBexRepo.isEnabled())
        hideLoading()
    }

    private fun enablePersonalizedServices() {
        if (ixneBexRepo.needsOnlyBackgroundLocation()) {
            showLoading()
            viewModelScope.launch(dispatchers.getIoDispatcher()) {
                // With a null userId, connect is skipped and nothing in this block clears loading.
                profileStorageManagerCU.userId?.let {
                    try {
                        // Passes this view model as the listener, so the resulting state changes
                        // come back through the callbacks below.
                        ixneBexRepo.connect(it, this@IxneBexSettingsViewModel)
                    } catch (e: Exception) {
                        // A failure rereads the session state, which also hides loading, so the
                        // switch falls back to what the session reports.
                        refreshState()
                    }
                }
            }
        } else {
            events.postValue(IxneBexSettingsEvent.RequestIxneBexPermissions(ixneBexRepo.getPermissions(), REQUEST_CODE_PERSONALIZED_SERVICES))
        }
    }

    private fun disablePersonalizedServices() {
        showLoading()
        viewModelScope.launch(dispatchers.getIoDispatcher()) {
            try {
                ixneBexRepo.addListener(this@IxneBexSettingsViewModel)
            } catch (e: Exception) {
                refreshState()
            }
        }
    }

    private fun enableNetworkOptimization() {
        if (ixneBexRepo.needsOnlyBackgroundLocation()) {
            showLoading()
            viewModelScope.launch(dispatchers.getIoDispatcher()) {
                try {
                    ixneBexRepo.addStateListener(this@IxneBexSettingsViewModel)
                } catch (e: Exception) {
                    refreshState()
                }
            }
        } else {
            events.postValue(IxneBexSettingsEvent.RequestIxneBexPermissions(ixneBexRepo.getPermissions(), REQUEST_CODE_NETWORK_OPTIMIZATION))
        }
    }

    private fun disableNetworkOptimization() {
        showLoading()
        viewModelScope.launch(dispatchers.getIoDispatcher()) {
            try {
                ixneBexRepo.removeListener(this@IxneBexSettingsViewModel)
            } catch (e: Exception) {
                refreshState()
            }
        }
    }

    /**
     * Launched on the main dispatcher because setValue must run on the main thread, while
     * hideLoading is also reached from background contexts.
     */
    private fun showLoading() {
        viewModelScope.launch(dispatchers.getMainDispatcher()) {
            mutableLoading.setValue(true)
        }
    }

    private fun hideLoading() {
        viewModelScope.launch(dispatchers.getMainDispatcher()) {
            mutableLoading.setValue(false)
        }
    }

    /**
     * Every callback, onError included, does the same reread; the error value itself is not used.
     */
    override fun onStarted() {
        refreshState()
    }

    override fun onStopped() {
        refreshState()
    }

    override fun onPersonalized() {
        refreshState()
    }

    override fun onNotPersonalized() {
        refreshState()
    }

    override fun onHeartbeat() {
        refreshState()
    }

    override fun onError(error: StateListener.StateError) {
        refreshState()
    }

    sealed class IxneBexSettingsEvent {
        data class RequestIxneBexPermissions(val permissions: List<String>, val requestCode: Int) : IxneBexSettingsEvent()
        object PermissionsRejected : IxneBexSettingsEvent()
    }

    companion object {
        const val REQUEST_CODE_PERSONALIZED_SERVICES = 7
        const val REQUEST_CODE_NETWORK_OPTIMIZATION = 8
    }
}
