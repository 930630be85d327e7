/*
 * Holds a user's optional marketing ID and optional CPM info.
 */
package com.obredor.data.model.home

import com.obredor.network.messages.dxl.user.CpmInfo

data class UserInfoModel(
    val marketingId: String?,
    val cpmInfo: CpmInfo?
)
