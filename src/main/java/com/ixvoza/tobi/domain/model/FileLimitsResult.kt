/*
 * Pairs the state of a limits request with limits that may be absent.
 */
package com.ixvoza.tobi.domain.model

import com.ixvoza.tobi.asyncChat.constants.FileLimitsState

data class FileLimitsResult(
    val fileLimitsState: FileLimitsState,
    val fileLimits: FileLimits? = null
)
