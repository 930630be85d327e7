/*
 * Reports whether the app holds both fine and coarse location permissions, comparing each
 * ActivityCompat.checkSelfPermission result with 0, the granted value; one missing grant yields
 * false.
 */
package com.obredor.utils

import android.Manifest
import android.content.Context
import androidx.core.app.ActivityCompat

object PermissionUtils {
    fun checkLocationServicesPermission(mContext: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == 0
                && ActivityCompat.checkSelfPermission(
            mContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == 0
    }
}
