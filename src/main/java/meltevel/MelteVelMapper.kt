/*
 * Declares how a data model becomes a list of top-up options.
 */
package meltevel

import app.presentation.TopUpOption
import rq.MelteVelDataModel as MelteVel

interface MelteVelMapper {
    fun map(dataModel: MelteVel): List<TopUpOption>
}
