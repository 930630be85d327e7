// Stand-in for the usage-statistics SDK that the app starts once; it only remembers that it was started.
package s7

import android.content.Context

object StatsSdk {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
