package gr.fenvomex.vodafone.model.events.connectivity;

/**
 * Event for fragments to get notified when the network connectivity changes
 */
public class ConnectivityChange {
}
