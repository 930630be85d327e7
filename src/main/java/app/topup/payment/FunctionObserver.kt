/*
 * Wraps a plain function as a LiveData observer whose equality and hash follow the wrapped
 * function, so two wrappers around one function count as the same observer.
 */
package app.topup.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<ObservedType>(private val function: (ObservedType?) -> Unit) : Observer<ObservedType?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(observedData: ObservedType?) = function.invoke(observedData)

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashing the delegate keeps hashCode consistent with equals in hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
