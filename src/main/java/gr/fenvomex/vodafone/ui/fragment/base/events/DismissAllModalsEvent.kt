package gr.fenvomex.vodafone.ui.fragment.base.events

/**
 * Has no fields, so every instance signals the same request.
 */
class DismissAllModalsEvent // Empty event class only for "signaling" the dismiss on all modals
