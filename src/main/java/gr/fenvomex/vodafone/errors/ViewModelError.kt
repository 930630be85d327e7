/*
 * Marker interface with no members, giving implementers a common type.
 */
package gr.fenvomex.vodafone.errors

interface ViewModelError
