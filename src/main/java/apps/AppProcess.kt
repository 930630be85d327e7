package apps

import android.content.pm.PackageInfo

/** An installed package as the telemetry sees it: its name and the services it declares. */
class AppProcess(val packageName: String = "", private val serviceNames: List<String> = emptyList()) {

    class ServiceEntry(private val name: String) {
        fun className(): String = name
    }

    fun services(): List<ServiceEntry> = serviceNames.map(::ServiceEntry)

    companion object {
        @JvmStatic
        fun fromPackageInfo(info: PackageInfo) = AppProcess(info.packageName, info.services?.map { it.name }.orEmpty())
    }
}
