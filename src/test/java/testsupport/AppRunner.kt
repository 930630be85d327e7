package testsupport

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as Android does: the manifest's content providers are created before
 * Application.onCreate (Robolectric leaves them out unless its environment is told to install them).
 * Each test's app gets the last-resort crash handler that Android gives every process, which logs a crash
 * on another thread; without one, Crashlytics ends the whole test JVM (System.exit) at such a crash.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        private val lastResortHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            throwable.printStackTrace()
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // As in a new process: the earlier tests' apps leave no handlers chained below this one's.
        Thread.setDefaultUncaughtExceptionHandler(lastResortHandler)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
