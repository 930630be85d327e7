package com.obredor.data.model.home

/**
 * Vrai si au moins un niveau de permission est à null ou vaut "MIGRATED".
 */
fun UserInfoModel.shouldDisplayGDPR(): Boolean = this.cpmInfo?.let {
    // A null cpmInfo yields false, not true, even though no level is known; all eight levels must
    // be set and not "MIGRATED" for false.
    it.callPermission == null || it.callPermission == "MIGRATED" ||
    it.smsPermission == null || it.smsPermission == "MIGRATED" ||
    it.ivrPermission == null || it.ivrPermission == "MIGRATED" ||
    it.emailPermission == null || it.emailPermission == "MIGRATED" ||
    it.directPermission == null || it.directPermission == "MIGRATED" ||
    it.moipPermission == null || it.moipPermission == "MIGRATED" ||
    it.basicPermission == null || it.basicPermission == "MIGRATED" ||
    it.advancedPermission == null || it.advancedPermission == "MIGRATED"
} ?: false
