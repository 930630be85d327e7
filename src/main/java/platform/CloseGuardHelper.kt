/*
 * Reaches Android's dalvik.system.CloseGuard through reflection, so code can register an open
 * resource and later ask for a leak warning. Where the class is absent, it falls back to no-ops.
 * buildCloseGuard looks up the methods once. open returns the guard instance, which the caller
 * must keep and pass to warnIfOpen.
 */
package platform

import java.lang.reflect.Method

internal class CloseGuardHelper(
  private val getMethod: Method?,
  private val openMethod: Method?,
  private val warnIfOpenMethod: Method?
) {
  fun open(closer: String): Any? {
    if (getMethod != null) {
      try {
        // CloseGuard closeGuard = CloseGuard.get();
        val closeGuard = getMethod.invoke(null)

        // closeGuard.open(closer);
        openMethod!!.invoke(closeGuard, closer)
        return closeGuard
      } catch (ignored: Exception) {
      }

    }
    return null
  }

  /**
   * Returns true only if the warnIfOpen call ran without throwing; a null instance gives false.
   */
  fun warnIfOpen(closeGuardInstance: Any?): Boolean {
    return if (closeGuardInstance != null) {
      try {
        warnIfOpenMethod!!.invoke(closeGuardInstance)
        true
      } catch (ignored: Exception) {
        false
      }

    } else false

  }

  companion object
  {
    internal fun buildCloseGuard(): CloseGuardHelper {
      var getMethod: Method? = null
      var openMethod: Method? = null
      var warnIfOpenMethod: Method? = null
      try {
        val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
        getMethod = closeGuardClass.getMethod("get")
        openMethod = closeGuardClass.getMethod("open", String::class.java)
        warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
      } catch (ignored: Exception) {
        getMethod = null
        openMethod = null
      }

      return CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod)
    }
  }
}
