package app.sharing.model

/** The sharing plans of a product-offering qualification, as UsageMappersKt maps them. */
data class PlanListModel(val plans: List<PlanModel>)

data class PlanModel(val items: List<ItemModel>?, val qualificationResult: String?, val chargeGroups: List<ChargeGroupModel>?)

data class ChargeGroupModel(val charges: List<ChargeModel>?, val detail: DetailModel)

data class ChargeModel(val id: String?, val text: String?)

data class DetailModel(val id: String?)

data class ItemModel(val id: String?, val role: String?)
