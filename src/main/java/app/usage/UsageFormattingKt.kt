/*
 * Merges a CheckerModel's internet, university, voice and SMS bucket lists into one sorted list,
 * and builds a one-line usage summary from a UsageModel's checker totals. The summary joins up to
 * three parts, in the order voice, data, SMS, with " + ", leaving out any part whose value is its
 * zero text.
 */
package app.usage

import app.bucket2.BucketModel
import app.checker.CheckerModel
import app.settings.TextProvider
import usage2.UsageModel

fun CheckerModel.collectLimits(): List<BucketModel> {

    // Turns a null list into an empty one, so a missing bucket group adds nothing, and the final
    // call makes the returned list non-null even if sortByExpiry yields null.
    fun List<BucketModel>?.listIfNull() = this ?: listOf()

    return (data.internet.buckets.listIfNull() +
            data.university.buckets.listIfNull() +
            voice.first.list.listIfNull() +
            voice.second.list.listIfNull() +
            voice.third.list.listIfNull() +
            voice.forth.list.listIfNull() +
            sms.toEveryone?.buckets.listIfNull() +
            sms.toVodafone?.buckets.listIfNull() +
            sms.toCU?.buckets.listIfNull()).sortByExpiry().listIfNull()
}

fun UsageModel.buildUsageSummary(textConstantsManagerCU: TextProvider): String {
    val summarySb = StringBuilder("")
    // Tracks whether a part was already written, so " + " goes only between parts; for example
    // voice "30'", data "2 GB" and SMS "0" give "30' + 2 GB".
    var hasSection = false

    if (checkerModel.voice.summary.isUnlimited) {
        summarySb.append(textConstantsManagerCU.getText("liquid_dashboard_unlimited_voice"))
        hasSection = true
    } else if (checkerModel.voice.summary.value != "0'") {
        summarySb.append(checkerModel.voice.summary.value)
        hasSection = true
    }

    if (checkerModel.data.tabTitle.isUnlimited) {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append(textConstantsManagerCU.getText("dashboard_usage_unlimited_title") + " " + textConstantsManagerCU.getText("dashboard_usage_tab_1"))
        hasSection = true
    } else if (checkerModel.data.tabTitle.amount != "0 MB" && checkerModel.data.tabTitle.amount != "0 GB") {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append(checkerModel.data.tabTitle.amount)
        hasSection = true
    }

    // SMS is the last part, so hasSection is not updated after it.
    if (checkerModel.sms.tabTitle.sms != "0") {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append("${checkerModel.sms.tabTitle.sms} ${textConstantsManagerCU.getText("dashboard_usage_tab_3")}")
    }

    return summarySb.toString()
}
