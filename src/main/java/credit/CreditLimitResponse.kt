package credit

/** The line's credit limit that CuDataSource.getCreditLimit returns. */
class CreditLimitResponse
