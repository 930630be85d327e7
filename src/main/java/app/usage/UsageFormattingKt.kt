package app.usage

import app.bucket2.BucketModel
import app.checker.CheckerModel
import app.settings.TextProvider
import usage2.UsageModel

fun CheckerModel.collectLimits(): List<BucketModel> {

    // A missing bucket list counts as empty, so one absent category drops nothing else.
    fun List<BucketModel>?.listIfNull() = this ?: listOf()

    // All categories are merged into one list before sortByExpiry runs.
    return (data.sms.buckets.listIfNull() +
            data.voice.buckets.listIfNull() +
            voice.national?.buckets.listIfNull() +
            voice.international?.buckets.listIfNull() +
            voice.roaming?.buckets.listIfNull() +
            voice.other?.buckets.listIfNull() +
            sms.national?.buckets.listIfNull() +
            sms.international?.buckets.listIfNull() +
            sms.roaming?.buckets.listIfNull()).sortByExpiry()
}

/**
 * Joins voice, data and SMS parts with " + ", skipping zero parts, e.g. "120' + 5 GB". The result
 * may be empty.
 */
fun UsageModel.buildUsageSummary(textConstantsManagerCU: TextProvider): String {
    val summarySb = StringBuilder("")
    var hasSection = false

    // Unlimited wins over any amount text.
    if (checkerModel.liquidUsageModel.voice.isUnlimited) {
        summarySb.append(textConstantsManagerCU.get("liquid_dashboard_unlimited_voice"))
        hasSection = true
    } else if (checkerModel.liquidUsageModel.voice.min != "0'") {
        summarySb.append(checkerModel.liquidUsageModel.voice.min)
        hasSection = true
    }

    if (checkerModel.balanceModel.data.unlimited) {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append(textConstantsManagerCU.get("dashboard_usage_unlimited_title") + " " + textConstantsManagerCU.get("dashboard_usage_tab_1"))
        hasSection = true
    } else if (checkerModel.balanceModel.data.amountText != "0 MB" && checkerModel.balanceModel.data.amountText != "0 GB") {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append(checkerModel.balanceModel.data.amountText)
        hasSection = true
    }

    // SMS comes last, so it never needs to set hasSection.
    if (checkerModel.sms.usage.min != "0") {
        if (hasSection)
            summarySb.append(" + ")
        summarySb.append("${checkerModel.sms.usage.min} ${textConstantsManagerCU.get("dashboard_usage_tab_3")}")
    }

    return summarySb.toString()
}
