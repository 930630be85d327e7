/*
 * Converts a SharingResponseItemList into a PlanListModel with one PlanModel per plan. Each
 * PlanModel carries the plan's related parties as ItemModels, its qualification result, and its
 * qualification items as ChargeGroupModels of ChargeModels. Each helper returns null when its
 * source list is null, so a missing list stays null instead of becoming empty.
 */
package app.usage.mapping

import app.sharing.model.ChargeGroupModel
import app.sharing.model.ChargeModel
import app.sharing.model.DetailModel
import app.sharing.model.ItemModel
import app.sharing.model.PlanListModel
import app.sharing.model.PlanModel
import sharing.Note
import sharing.ProductOfferingQualificationItem
import sharing.RelatedParty
import sharing.SharingResponseItemList

fun SharingResponseItemList.mapPlanList(): PlanListModel {
    val planModelList = ArrayList<PlanModel>()
    for (plan in this) {
        planModelList.add(PlanModel(mapItems(plan.relatedParty),
            plan.qualificationResult,
            mapChargeGroups(plan.productOfferingQualificationItem)))
    }
    return PlanListModel(planModelList)
}

/**
 * Each group pairs its notes, mapped to id and text, with the product id, which is null when
 * product is null.
 */
private fun mapChargeGroups(groups: List<ProductOfferingQualificationItem>?): List<ChargeGroupModel>? {
    return groups?.let { ArrayList(it.map { ChargeGroupModel(mapCharges(it.note), DetailModel(it.product?.id)) }) }
}

private fun mapCharges(notes: List<Note>?): List<ChargeModel>? {
    return notes?.let {
        ArrayList(it.map {
            ChargeModel(it.id,
                it.text
            )
        }) }
}

private fun mapItems(parties: List<RelatedParty>?): List<ItemModel>? {
    return parties?.let { ArrayList(it.map { ItemModel(it.id, it.role) }) }
}
