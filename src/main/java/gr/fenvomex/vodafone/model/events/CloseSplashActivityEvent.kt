/*
 * Empty marker class whose instances carry no data, only their type.
 */
package gr.fenvomex.vodafone.model.events

class CloseSplashActivityEvent
