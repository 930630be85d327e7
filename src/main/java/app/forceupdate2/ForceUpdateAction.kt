/*
 * Three possible actions, carried by enum name through the parcel form in ForceUpdateModel.
 */
package app.forceupdate2

enum class ForceUpdateAction {
    IDLE,
    NOTIFY,
    FORCE_UPDATE
}
