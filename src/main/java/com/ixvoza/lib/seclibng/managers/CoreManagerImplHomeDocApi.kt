/*
 * Turns the receiver callback into a function of a value and a Continuation. Both are forwarded to
 * CoreManagerImpl's conversion helper, and its return value is passed back.
 */
package com.ixvoza.lib.seclibng.managers

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Intrinsics

class CoreManagerImplHomeDocApi(receiver: Any?) : FunctionReference(2, receiver, Intrinsics.Kotlin::class.java, "suspendConversion0", "api\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The cast fails with ClassCastException if the receiver is not a one-argument function.
        return CoreManagerImpl.`api$suspendConversion0`(
            receiver as (Any?) -> Unit,
            p1,
            p2
        )
    }
}
