package com.obredor.data.exceptions

import retrofit2.HttpException
import retrofit2.Response

/**
 * Exception for an unexpected, unsuccessful HTTP Dxl response.
 */
@Suppress("unused") class HttpDxlException(response: Response<*>) : HttpException(response)
