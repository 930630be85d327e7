package plan

/** The current plan that CuDataSource.getCurrentPlan returns. */
class TariffResponse
