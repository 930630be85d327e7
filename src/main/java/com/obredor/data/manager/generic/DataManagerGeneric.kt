/*
 * Declares form submission to a URL with string arguments, backed by an implementer-supplied
 * context, connectivity check and service.
 */
package com.obredor.data.manager.generic

import com.obredor.network.api.ServiceGeneric
import com.obredor.network.connectivity.Connectivity
import kotlin.coroutines.CoroutineContext

interface DataManagerGeneric {
    val coroutineContext: CoroutineContext

    val connectivity: Connectivity

    val serviceGeneric: ServiceGeneric

    suspend fun form(url: String, arguments: Map<String, String>)
}
