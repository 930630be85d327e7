/*
 * Wraps suspend Retrofit calls so that any 401 response, when shouldForceLogout is true, resets
 * both session scopes and emits on a shared logout flow. The three variants differ only in their
 * checks. execute requires connectivity and throws HttpException on any non-2xx response.
 * executeWithoutHttpException requires connectivity but returns every response.
 * executeWithoutInternetException skips the connectivity check.
 */
package app.di.providers

import connectivity.ConnectivityChecker
import app.auth.scope.ScopeManager
import app.auth.scope.ScopeProvider
import app.exception.NoInternetException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Base repo dealing with logout handling, and basic response logic checks
 * */
class BaseRepoImpl(
    private val connectivity: ConnectivityChecker,
    private val sessionDXL: ScopeManager,
    private val sessionCU: ScopeProvider
) : BaseRepo {
    /**
     * There is no replay or buffer, so emit suspends until current collectors take the event, and
     * an event emitted while nobody collects is lost.
     */
    private val logoutEvents = MutableSharedFlow<Unit>()

    private fun ensureConnected() {
        if (!connectivity.isConnected()) throw NoInternetException()
    }

    override suspend fun <T> executeWithoutInternetException(
        shouldForceLogout: Boolean,
        call: suspend () -> Response<T>
    ): Response<T> {
        val response = call.invoke()

        if (response.code() == 401) {
            if (shouldForceLogout) {
                sessionDXL.reset()
                sessionCU.clear()
                logoutEvents.emit(Unit)
            }
        }

        return response
    }

    override suspend fun <T> executeWithoutHttpException(
        shouldForceLogout: Boolean,
        call: suspend () -> Response<T>
    ): Response<T> {
        if (!connectivity.isConnected()) {
            throw NoInternetException()
        }

        val response = call.invoke()
        if (response.code() == 401) {
            if (shouldForceLogout) {
                sessionDXL.reset()
                sessionCU.clear()
                logoutEvents.emit(Unit)
            }
        }

        return response
    }

    override suspend fun <T> execute(
        shouldForceLogout: Boolean,
        call: suspend () -> Response<T>
    ): Response<T> {
        ensureConnected()

        val response = call.invoke()
        if (response.code() == 401) {
            if (shouldForceLogout) {
                sessionDXL.reset()
                sessionCU.clear()
                logoutEvents.emit(Unit)
            }
        }

        // The 401 logout has already run, so a 401 both logs out and throws. A 404 skips the
        // logout and throws here.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response
    }

    override suspend fun getLogoutEvents(): SharedFlow<Unit> {
        return logoutEvents
    }
}
