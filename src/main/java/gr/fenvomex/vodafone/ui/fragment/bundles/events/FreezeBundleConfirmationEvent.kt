/*
 * Event object whose only data is a boolean freeze flag.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.events

class FreezeBundleConfirmationEvent(val freeze: Boolean)
