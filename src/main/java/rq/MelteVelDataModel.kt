/*
 * Maps each ShakeGroupKey to its list of ShakeOption entries.
 */
package rq

data class MelteVelDataModel(
    val userOptions: Map<ShakeGroupKey, List<ShakeOption>>,
)
