package identity

/** The outcome of CuDataSource.submitIdentityDocuments. */
class IdentityDocumentsResult
