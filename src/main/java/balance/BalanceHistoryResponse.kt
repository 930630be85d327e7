package balance

/** The balance history that CuDataSource.getBalanceHistory returns. */
class BalanceHistoryResponse
