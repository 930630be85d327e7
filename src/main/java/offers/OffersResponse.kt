package offers

/** The offers that CuDataSource.getOffers returns for a user type. */
class OffersResponse
