package app.flow.counted

import kotlinx.coroutines.flow.Flow as h_2

/**
 * Pairs a flow with a count exposed alongside it.
 */
interface CountedFlowProvider<T> {
    fun flow(): h_2<T>
    val count: Int
}
