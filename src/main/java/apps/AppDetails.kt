package apps

import android.content.pm.ApplicationInfo

/** An application's package name and uid, under which its traffic is counted. */
class AppDetails(val packageName: String = "", val uid: Int = -1) {
    companion object {
        @JvmStatic
        fun fromApplicationInfo(info: ApplicationInfo) = AppDetails(info.packageName, info.uid)
    }
}
