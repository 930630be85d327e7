package customer

/** The customer info that CuDataSource.getCustomerInfo returns. */
class CustomerInfoResponse
