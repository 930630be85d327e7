package app.loyalty

/** The loyalty status (top-up history) that the DXL DataManager.getLoyaltyStatus returns: the history the top-up screens read. */
typealias LoyaltyStatus = network.TopUpHistoryData
