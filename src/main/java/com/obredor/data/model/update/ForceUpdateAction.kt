/*
 * Lists three update actions, which ForceUpdateModel parcels by constant name.
 */
package com.obredor.data.model.update

enum class ForceUpdateAction {
    IDLE,
    NOTIFY,
    FORCE_UPDATE
}
