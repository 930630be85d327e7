package util.functions

/**
 * Marker interface for the FunctionN interfaces.
 */
interface BaseFunction<R>
