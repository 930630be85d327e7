package com.ixvoza.lib.seclibng.models

/** replaces every match of the mask's patterns with its mask string */
fun String.masked(mask: DynamicPII): String {
    // Patterns run in order, each on the previous result. A "$" in the mask string refers to a
    // regex group.
    var masked = this
    mask.pattern.forEach {
        val regex = Regex(it)
        masked = regex.replace(masked, mask.mask)
    }
    return masked
}
