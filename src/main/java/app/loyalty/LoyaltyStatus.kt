package app.loyalty

/** The loyalty status (top-up history) that the DXL DataManager.getLoyaltyStatus returns. */
class LoyaltyStatus
