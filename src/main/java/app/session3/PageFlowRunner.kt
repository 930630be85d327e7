/*
 * Declares a suspending page-flow run that reports update-required, completion or error through
 * callbacks.
 */
package app.session3

import app.forceupdate2.ForceUpdateModel

interface PageFlowRunner {

    suspend fun runPageFlow(pageName: String, onUpdateRequired: (ForceUpdateModel) -> Unit, onFlowCompleted: () -> Unit, onError: () -> Unit)
}
