package gr.fenvomex.vodafone.model.events.inAppMessage;

/**
 * Event for in-app messages
 */
public class InAppMessageEvent {}
