/*
 * Lets a stored one-argument callback be called as a two-argument function of a value and a
 * Continuation, passing both to CoreManagerImpl's conversion helper.
 */
package com.ixvoza.lib.seclibng.managers

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Intrinsics

class CoreManagerImplApiConversion(receiver: Any?) : FunctionReference(2, receiver, Intrinsics.Kotlin::class.java, "suspendConversion0", "api\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The cast checks only that the receiver is a one-argument function, because generic types
        // are erased at runtime.
        return CoreManagerImpl.`api$suspendConversion0`(
            receiver as (Any?) -> Unit,
            p1,
            p2
        )
    }
}
