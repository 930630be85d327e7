package security

import android.os.Build
import java.io.File
import javax.inject.Inject

/** A device counts as rooted when its build is signed with test keys or an su binary is installed. */
class RootDetection @Inject constructor() {
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su"
        )
    }
}
