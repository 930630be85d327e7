package telephony

import android.app.Service
import com.ixvoza.ixnebex.runtime.IxneBexJobService
import com.ixvoza.ixnebex.runtime.IxneBexService

/** The services that the app must declare for the telemetry engine to start. */
object ServiceClasses {
    fun primaryService(): Class<out Service> = IxneBexService::class.java

    fun bgService(): Class<out Service> = IxneBexJobService::class.java
}
