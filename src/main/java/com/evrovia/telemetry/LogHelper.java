/*
 * Provides logging entry points that produce no output: the int methods return 0, and the error
 * methods end in logErrorDetails, whose body is empty. Class-based variants derive their tag from
 * the class's simple name.
 */
package com.evrovia.telemetry;

public final class LogHelper {

    public static int logDebug(final String tag, final String msg)
    {
        return 0;
    }

    public static int logInfo(final String tag, final String msg)
    {
        return 0;
    }

    public static int logWarning(final String tag, final String msg)
    {
        return 0;
    }

    public static void logError(final String tag, final Exception e)
    {
        logErrorDetails(tag, e, null);
    }

    /**
     * Derives a tag from the class and passes the exception message to logDebug, which returns 0.
     */
    public static int logClassException(final Class c, final Exception e)
    {
        return logDebug(buildClassTag(c), e.getMessage());
    }

    public static int logTaggedException(final String tag, final Exception e)
    {
        return 0;
    }

    public static void logClassError(final Class c, final Exception e)
    {
        logErrorDetails(buildClassTag(c), e, null);
    }

    public static void logErrorDetails(final String tag, final Exception e, final String info)
    {
        // logging output is disabled
    }

    private static String buildClassTag(final Class c)
    {
        // Example: a class named Foo gives "NP.GLOBAL.Foo", and a null class gives "UNKNOWN".
        return (c != null) ? "NP.GLOBAL." + c.getSimpleName() : "UNKNOWN";
    }

}
