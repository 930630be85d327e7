/*
 * Inserts a reorder or in-order drawing barrier into a Canvas. From API 29 the call goes to
 * Api29BarrierHelper. Below that, the hidden Canvas methods are found by reflection on the first
 * call, cached in this object's fields and invoked on every call. The lookup is attempted only
 * once: after it finishes, or fails with a caught exception, later calls reuse whatever was found
 * and skip any method left null.
 */
package app.graphics

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasBarrierHelper {
    /**
     * Becomes true after the first lookup below API 29, whether the methods were found or not, and
     * is never reset.
     */
    private var barriersResolved = false
    private var inorderBarrierMethod: Method? = null
    private var reorderBarrierMethod: Method? = null

    @SuppressLint("SoonBlockedPrivateApi")
    fun insertBarrier(canvas: Canvas, reordered: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29BarrierHelper.insertBarrier(canvas, reordered)
            return
        }
        // The hidden barrier methods are looked up once; failures leave them null.
        if (!barriersResolved) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the hidden methods are reached by calling getDeclaredMethod reflectively.
                    val getDeclaredMethod: Method = Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod", *arrayOf<Class<out Any?>>(
                            String::class.java,
                            Array<Class<out Any?>>::class.java
                        )
                    )
                    // The reflective invoke returns Any?, hence the cast to Method?.
                    reorderBarrierMethod = getDeclaredMethod.invoke(
                        Canvas::class.java,
                        "insertReorderBarrier",
                        arrayOf<Class<*>?>()
                    ) as Method?
                    inorderBarrierMethod = getDeclaredMethod.invoke(
                        Canvas::class.java,
                        "insertInorderBarrier",
                        arrayOf<Class<*>?>()
                    ) as Method?
                } else {
                    reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // setAccessible lets invoke reach the hidden methods; an IllegalAccessException at
                // call time would be swallowed and no barrier drawn.
                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod!!.setAccessible(true)
                }
                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod!!.setAccessible(true)
                }
            } catch (e: NoSuchMethodException) {
            } catch (e2: IllegalAccessException) {
            } catch (e3: InvocationTargetException) {
            }
            barriersResolved = true
        }
        try {
            // reordered chooses which of the two methods runs; a null method makes the call a
            // no-op, and invocation errors are swallowed below.
            if (reordered && reorderBarrierMethod != null) {
                reorderBarrierMethod!!.invoke(canvas, *arrayOfNulls<Any>(0))
            }
            if (!reordered && inorderBarrierMethod != null) {
                inorderBarrierMethod!!.invoke(canvas, *arrayOfNulls<Any>(0))
            }
        } catch (_: IllegalAccessException) {
        } catch (_: InvocationTargetException) {
        }
    }
}
