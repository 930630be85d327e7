/*
 * Contract for turning any exception into a top-up error category.
 */
package errormapping

import app.sysavan.TopUpErrorSource

interface ErrorMapper {
    fun map(ex: Exception): TopUpErrorSource
}
