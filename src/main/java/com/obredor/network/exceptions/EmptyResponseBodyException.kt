/*
 * Exception whose message names the request that returned no body.
 */
package com.obredor.network.exceptions

class EmptyResponseBodyException(requestName: String): Exception("Empty response body on $requestName")
