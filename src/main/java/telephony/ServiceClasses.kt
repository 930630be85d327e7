package telephony

import android.app.Service
import com.ixvoza.ixnebex.runtime.IxneBexJobService
import com.ixvoza.ixnebex.runtime.IxneBexService

/** The two services the telemetry engine runs in; the manifest must declare both. */
object ServiceClasses {
    fun primaryService(): Class<out Service> = IxneBexService::class.java

    fun bgService(): Class<out Service> = IxneBexJobService::class.java
}
