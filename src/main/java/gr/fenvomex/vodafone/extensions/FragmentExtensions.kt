/*
 * Replaces a fragment's arguments with a new Bundle built by the lambda and returns the fragment
 * for chaining.
 */
package gr.fenvomex.vodafone.extensions

import android.os.Bundle

import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        arguments = Bundle().apply(argsBuilder)
    }
