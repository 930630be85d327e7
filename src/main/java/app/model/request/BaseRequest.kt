package app.model.request

/** The common base of the request bodies the app sends (ProductRecommendationRequest extends it). */
open class BaseRequest
