package app.di.providers

import kotlinx.coroutines.flow.SharedFlow
import retrofit2.Response

interface BaseRepo {
    suspend fun <T> execute(
        shouldForceLogout: Boolean = true,
        call: suspend () -> Response<T>
    ): Response<T>

    //Use this function to stop errors to be thrown when network/internet is not available
    suspend fun <T> executeWithoutInternetException(
        shouldForceLogout: Boolean = true,
        call: suspend () -> Response<T>
    ): Response<T>

    /**
     * Returns non-2xx responses instead of throwing; offline still throws NoInternetException, and
     * a 401 can still force logout.
     */
    suspend fun <T> executeWithoutHttpException(
        shouldForceLogout: Boolean = true,
        call: suspend () -> Response<T>
    ): Response<T>

    suspend fun getLogoutEvents(): SharedFlow<Unit>
}
