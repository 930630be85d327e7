/*
 * A class with no fields or members, so only its type carries meaning.
 */
package gr.fenvomex.vodafone.common.events

class DisplayMsisdnEvent
