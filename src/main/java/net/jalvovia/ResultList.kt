/*
 * Collects HTTP connection results in a growable list, keeping them in the order they were added.
 */
package net.jalvovia

import com.tm.config.result.HttpConnectionResult

class ResultList {

    val results: MutableList<HttpConnectionResult> = ArrayList(5)

    fun addResult(stHttpConnectionResult: HttpConnectionResult) {
        results.add(stHttpConnectionResult)
    }
}
