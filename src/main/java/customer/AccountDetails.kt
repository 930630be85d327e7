package customer

/** The account details that CuDataSource.getAccountDetails returns. */
class AccountDetails
