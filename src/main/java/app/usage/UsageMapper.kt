/*
 * Turns a billing usage response into the app's display models for the data, voice and SMS tabs,
 * the wallet balance and the daily spend. Buckets of type "AggregatedBucket" give the total for
 * each section. Buckets of type "Bucket" give the individual allowances listed under it. Every
 * amount comes from the first balance entry's remaining value, and a ZeroDisplayOption decides
 * whether a zero total shows as formatted zero, as "-", or as null so the section can be hidden.
 * buildBalanceSummary computes the balance first because the daily spend figures are masked to
 * zero while that balance is negative.
 */
package app.usage

import app.bucket2.BucketModel
import app.bucket2.BucketStatus
import app.bucket2.TabPosition
import app.bucket2.toValidForDate
import app.checker.CheckerModel
import app.data.DataAggregated
import app.data.DataCategory
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.sms.SmsAggregated
import app.sms.SmsCategory
import app.usage.model.LiquidUnlimitedAll
import app.usage.model.LiquidUsage
import app.usage.model.LiquidUsageModel
import app.wallet.BalanceModel
import app.wallet.MoneyBucketModel
import billing.usage.Bucket
import billing.usage.UsageResponse
import formatting.UsageFormatter
import units.UsageUnit
import usage2.UsageModel
import voice.model.VoiceAggregated
import voice.model.VoiceCategory

// region ── SMS ──────────────────────────────────────────────────────────────────

fun UsageResponse.createSmsSection(type: String, categoryEnum: TabPosition): SmsAggregated = SmsAggregated(
    id = categoryEnum,
    sms = sumBucketsByUnit(filterAggregatedBuckets(type), UsageUnit.SMS.unit).formatSmsValue(ZeroDisplayOption.DISPLAY_ZERO),
)

/**
 * The title joins the SMS count and the first product name, for example "20 - Bundle". Because
 * DISPLAY_ZERO always yields a formatted string, the count is never blank. Any status other than
 * SUSPENDED, including null, becomes ACTIVE.
 */
fun Bucket.toPackageItem() = BucketModel(
    title = "${sumBucketValue().formatSmsValue(ZeroDisplayOption.DISPLAY_ZERO).orEmpty()} - ${productRef?.firstOrNull()?.name.orEmpty()}",
    validFor = bucketBalance?.firstOrNull()?.validFor?.endDateTime?.let {
        DateFormatUtils.formatDate(it, DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)
    },
    status = toSubscriptionStatus(status)
)

/**
 * The tab total sums only SMS aggregated buckets whose unit matches the SMS unit. The national
 * section shows "-" when its total is zero. The other two sections get a null value when zero.
 */
fun UsageResponse.buildSmsCategory(): SmsCategory = SmsCategory(
    tabTitle = createSmsSection("SMS", TabPosition.TAB),
    toEveryone = buildSectionById("SMS-National", ZeroDisplayOption.DISPLAY_DASH, TabPosition.FIRST),
    toVodafone = buildSectionByIds(listOf("SMS-Vodafone", "SMS-VFUnlimited", "SMS-OnnetFamily"), ZeroDisplayOption.SKIP_IF_ZERO, TabPosition.SECOND),
    toCU = buildSectionById("SMSMMS-CUdestinations", ZeroDisplayOption.SKIP_IF_ZERO, TabPosition.THIRD),
)

/**
 * The same id serves as the aggregated bucket's id and as the product name matched on each
 * allowance bucket's first counter.
 */
fun UsageResponse.buildSectionById(
    id: String,
    displayType: ZeroDisplayOption,
    categoryEnum: TabPosition
): SmsAggregated {
    // A missing aggregated bucket counts as 0.0, which displayType then renders as "-", null or
    // zero.
    val total = findAggregatedBucket(id)?.sumBucketValue() ?: 0.0
    // This is null when the response has no bucket list, and sortByExpiry passes the null through.
    val items = getAllowanceBucketsForProduct(id)?.map { it.toPackageItem() }

    return SmsAggregated(
        id = categoryEnum,
        sms = total.formatSmsValue(displayType),
        buckets = items.sortByExpiry()
    )
}

/**
 * Unlike createSmsSection, this sum applies no unit filter. For example, "SMS-Vodafone" at 50 and
 * "SMS-OnnetFamily" at 20 give 70.
 */
fun UsageResponse.buildSectionByIds(
    ids: List<String>,
    displayType: ZeroDisplayOption,
    categoryEnum: TabPosition
): SmsAggregated {
    val total = bucket?.filter { it.type == "AggregatedBucket" && ids.any { id -> id == it.id } }
        ?.sumOf { it.sumBucketValue() } ?: 0.0
    // Allowance buckets qualify when their first counter's product name is one of the ids. Each
    // one becomes a package item.
    val items = getAllowanceBucketsByProduct(ids)?.map { it.toPackageItem() }

    return SmsAggregated(
        id = categoryEnum,
        sms = total.formatSmsValue(displayType),
        buckets = items.sortByExpiry()
    )
}

// endregion

// region ── Voice ─────────────────────────────────────────────────────────────────

fun UsageResponse.createVoiceSummary(type: String, categoryEnum: TabPosition): VoiceAggregated = VoiceAggregated(
    categoryEnum = categoryEnum,
    value = sumBucketsByUnit(filterAggregatedBuckets(type), UsageUnit.MIN.unit).formatMinutesValue(ZeroDisplayOption.DISPLAY_ZERO),
    isUnlimited = getUnlimitedBuckets("VOICE")?.filter { it.status != BucketStatus.SUSPENDED.value }?.isNotEmpty() == true
)

/**
 * For an unlimited bucket, the minute count is replaced by the "__UNLIMITED__" marker in front of
 * the product name.
 */
fun Bucket.toVoiceItem(isUnlimited: Boolean) = BucketModel(
    title = if (isUnlimited) {
        "__UNLIMITED__" + " - " + productRef?.firstOrNull()?.name.orEmpty()
    } else {
        // Minute counts carry a trailing "'" mark, for example "30' - Bundle".
        sumBucketValue().formatMinutesValue(ZeroDisplayOption.DISPLAY_ZERO).orEmpty() + " - " + productRef?.firstOrNull()?.name.orEmpty()
    },
    validFor = bucketBalance?.firstOrNull()?.validFor?.endDateTime?.let {
        DateFormatUtils.formatDate(it, DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)
    },
    status = toSubscriptionStatus(status)
)

/**
 * The total and the item list both use the ids: as aggregated bucket ids for the total and as
 * product names for the items.
 */
fun UsageResponse.buildVoiceSection(
    ids: List<String>,
    displayType: ZeroDisplayOption,
    categoryEnum: TabPosition
): VoiceAggregated {
    val aggregatedList = bucket?.filter { it.type == "AggregatedBucket" && ids.any { id -> id == it.id } }
        ?.sumOf { it.sumBucketValue() } ?: 0.0
    // isUnlimited below is true only when an unsuspended VOICE unlimited bucket has an Allowance
    // counter for one of the products this section covers.
    val unlimitedBuckets = getUnlimitedBuckets("VOICE") ?: emptyList()
    // An item is flagged unlimited when any VOICE unlimited bucket shares its id, whether or not
    // that bucket is suspended.
    val items = getAllowanceBucketsByProduct(ids)?.map { it.toVoiceItem(unlimitedBuckets.any { unl -> unl.id == it.id }) }

    return VoiceAggregated(
        categoryEnum = categoryEnum,
        value = aggregatedList.formatMinutesValue(displayType),
        list = items.sortByExpiry(),
        isUnlimited = unlimitedBuckets.any { unl ->
            unl.status != BucketStatus.SUSPENDED.value &&
                unl.bucketCounters?.any { it?.counterType == "Allowance" && ids.contains(it.product?.name) } == true
        }
    )
}

/**
 * The summary sums all VOICE aggregated buckets in the minute unit. The first and fourth sections
 * show "-" when their total is zero. The second and third get a null value and can be hidden.
 */
fun UsageResponse.buildVoiceCategory(): VoiceCategory = VoiceCategory(
    summary = createVoiceSummary("VOICE", TabPosition.TAB),
    first = buildVoiceSection(listOf("VOICE-National", "VOICE-NationalBonus", "VOICE-XnetSiteBonus", "VOICE-Unlimited"), ZeroDisplayOption.DISPLAY_DASH, TabPosition.FIRST),
    second = buildVoiceSection(listOf("VOICE-VFDestinations", "VOICE-OnnetBonus", "VOICE-OnnetFamily", "VOICE-IntraFamily"), ZeroDisplayOption.SKIP_IF_ZERO, TabPosition.SECOND),
    third = buildVoiceSection(listOf("VOICE-CUStudent", "VOICE-CUdestinations"), ZeroDisplayOption.SKIP_IF_ZERO, TabPosition.THIRD),
    forth = buildVoiceSection(listOf("VOICE-Netherlands", "VOICE-Cyprus", "VOICE-CY", "VOICE-Int_Nat", "VOICE-NL", "VOICE-UK"), ZeroDisplayOption.DISPLAY_DASH, TabPosition.FORTH),
)

// endregion

// region ── Checker / Combined ───────────────────────────────────────────────────

fun UsageResponse.buildUsageSummary(): CheckerModel = CheckerModel(
    buildDataUsage(),
    buildVoiceCategory(),
    buildSmsCategory(),
)

// endregion

// region ── Balance ───────────────────────────────────────────────────────────────

fun UsageResponse.buildBalanceSummary(): UsageModel {
    // The balance is computed once here and reused by the daily spend summary, so both see the
    // same sign.
    val balance = getBalance()
    return UsageModel(balance, buildUsageSummary(), buildDailySpendSummary(balance))
}

/**
 * The balance is the sum of MONEY buckets whose unit is cents; buckets in other units are skipped.
 * The expiry comes from the "REMAINING_BALANCE" bucket. Both money lists are selected from the
 * same MONEY buckets by counter product.
 */
fun UsageResponse.getBalance(): BalanceModel {
    val moneyBuckets = filterBucketsByUsage("MONEY")
    val centUnit = UsageUnit.CENT.unit
    val balance = sumBucketsByUnit(moneyBuckets, centUnit)

    return BalanceModel(
        balance = balance,
        endDateTime = findBucket("REMAINING_BALANCE")?.getBucketExpiry(),
        formattedBalance = UsageFormatter.centsToEuro(balance),
        friendlyBalance = UsageFormatter.formatValue(balance, centUnit, UsageUnit.EURO.unit),
        balanceMoneyBucketList = getBalanceBuckets(moneyBuckets),
        bonusMoneyBucketList = getMoneyBucketItems(moneyBuckets)
    )
}

/**
 * These are MONEY buckets whose Allowance counter belongs to the "BALANCE" product.
 */
private fun getBalanceBuckets(moneyBuckets: List<Bucket>?): List<MoneyBucketModel>? =
    filterMoneyBuckets(moneyBuckets, "Allowance", "BALANCE")

/**
 * These are MONEY buckets whose Allowance counter belongs to the "MONEYBUCKET" product.
 */
private fun getMoneyBucketItems(moneyBuckets: List<Bucket>?): List<MoneyBucketModel>? =
    filterMoneyBuckets(moneyBuckets, "Allowance", "MONEYBUCKET")

// Keeps the buckets that have a counter of the given type for the given product
private fun filterMoneyBuckets(
    moneyBuckets: List<Bucket>?,
    counterType: String,
    productName: String
): List<MoneyBucketModel>? =
    moneyBuckets?.filter { moneyBucket ->
        moneyBucket.bucketCounters?.firstOrNull { it?.counterType == counterType && it.product?.name == productName } != null
    }?.map {
        // The model holds the raw amount, its euro value via centsToEuro, and a friendly string
        // converted from the bucket's own unit to euro, plus the expiry.
        MoneyBucketModel(
            it.sumBucketValue(),
            it.getEuroValue(),
            UsageFormatter.formatValue(it.sumBucketValue(), it.bucketUnit(), UsageUnit.EURO.unit),
            it.getBucketExpiry()
        )
    }

// Shows "0" plus the unit while the balance is negative
fun valueOrZeroWithUnit(balance: BalanceModel, data: String?, unit: String = ""): String? =
    if (balance.balance >= 0.0) data else "0" + unit

// endregion

// region ── Data ──────────────────────────────────────────────────────────────────

fun Bucket.toDataItem(isUnlimited: Boolean = false) = BucketModel(
    name = name.orEmpty(),
    title = if (isUnlimited) {
        "__UNLIMITED__" + " - " + productRef?.firstOrNull()?.name.orEmpty()
    } else {
        // Zero renders in MB here and values of 1000 or more render in GB, for example "1.5 GB -
        // Bundle", depending on formatValue.
        sumBucketValue().formatDataValue(ZeroDisplayOption.DISPLAY_ZERO) + " - " + productRef?.firstOrNull()?.name.orEmpty()
    },
    validFor = bucketBalance?.firstOrNull()?.validFor?.endDateTime?.let {
        DateFormatUtils.formatDate(it, DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)
    },
    isUnlimited = isUnlimited,
    status = toSubscriptionStatus(status)
)

/**
 * Items are allowance buckets whose first counter's product is one of the aggregated DATA ids. The
 * section counts as unlimited when any unsuspended DATA unlimited bucket exists, with no check
 * against these ids.
 */
fun UsageResponse.buildDataSection(aggregatedDataList: List<Bucket>?, categoryEnum: TabPosition): DataAggregated {
    // Null ids are dropped. An empty or null list makes getAllowanceBucketsByProduct return null,
    // so buckets ends up null.
    val ids = aggregatedDataList?.mapNotNull { it.id }
    val unlimitedBuckets = getUnlimitedBuckets("DATA")
    val items = getAllowanceBucketsByProduct(ids)?.map { it.toDataItem(unlimitedBuckets?.any { unl -> unl.id == it.id } == true) }

    return DataAggregated(
        id = categoryEnum,
        amount = (aggregatedDataList?.sumOf { it.sumBucketValue() } ?: 0.0).formatDataValue(ZeroDisplayOption.DISPLAY_DASH),
        buckets = items.sortUnlimitedFirst(),
        isUnlimited = unlimitedBuckets?.any { it.status != BucketStatus.SUSPENDED.value } == true
    )
}

/**
 * Only aggregated buckets in MB count toward the tab total, and zero shows as formatted zero
 * rather than "-".
 */
fun UsageResponse.createDataSummary(aggregatedDataList: List<Bucket>?, categoryEnum: TabPosition) = DataAggregated(
    id = categoryEnum,
    amount = sumBucketsByUnit(aggregatedDataList, UsageUnit.MB.unit).formatDataValue(ZeroDisplayOption.DISPLAY_ZERO),
    isUnlimited = getUnlimitedBuckets("DATA")?.filter { it.status != BucketStatus.SUSPENDED.value }?.isNotEmpty() == true
)

/**
 * This section flags nothing as unlimited and orders its items purely by expiry.
 */
fun UsageResponse.buildAggregatedDataSection(ids: List<String>, categoryEnum: TabPosition): DataAggregated {
    val aggregatedList = bucket?.filter { it.type == "AggregatedBucket" && ids.any { id -> id == it.id } }
        ?.sumOf { it.sumBucketValue() } ?: 0.0
    val items = getAllowanceBucketsByProduct(ids)?.map { it.toDataItem() }

    return DataAggregated(
        id = categoryEnum,
        amount = aggregatedList.formatDataValue(ZeroDisplayOption.DISPLAY_DASH),
        buckets = items.sortByExpiry()
    )
}

fun UsageResponse.buildDataUsage(): DataCategory {
    // "DATAKB-FREEUNI" is removed here so its amount appears only in the university section and is
    // not also counted in the tab total or the internet section.
    val aggregatedDataList = filterAggregatedBuckets("DATA")
        ?.filter { it.id != "DATAKB-FREEUNI" }

    return DataCategory(
        tabTitle = createDataSummary(aggregatedDataList, TabPosition.TAB),
        internet = buildDataSection(aggregatedDataList, TabPosition.FIRST),
        university = buildAggregatedDataSection(listOf("DATAKB-FREEUNI"), TabPosition.SECOND),
    )
}

// endregion

// region ── Daily Spend ───────────────────────────────────────────────────────────

fun UsageResponse.buildDailySpendSummary(balance: BalanceModel): LiquidUsageModel {
    // This is null when the response has no bucket list. An empty DO-DATA list sums to 0.0 and
    // renders as "-".
    val totalDataUsage = filterBucketsByUsage("DO-DATA")
        ?.sumOf { it.sumBucketValue() }?.let { it.formatDataValue(ZeroDisplayOption.DISPLAY_DASH) }

    val totalVoiceUsage = filterBucketsByUsage("DO-VOICE")
        ?.sumOf { it.sumBucketValue() }?.let { it.formatMinutesValue(ZeroDisplayOption.DISPLAY_DASH) }

    // Same value without the trailing minutes mark
    val totalVoiceUsageNoUnit = totalVoiceUsage?.let { if (it.endsWith("'")) it.dropLast(1) else it }

    val totalSmsUsage = filterBucketsByUsage("DO-SMS")
        ?.sumOf { it.sumBucketValue() }?.let { it.formatSmsValue(ZeroDisplayOption.DISPLAY_DASH) }

    // Only the first DO-DAILYSPENT bucket is read. The threshold comes from its first counter and
    // the spend from its remaining value. Unlimited needs both to be positive and the spend to
    // reach the threshold: 5.0 against 5.0 gives true, and anything against a threshold of 0.0
    // gives false. Without such a bucket the result is null.
    val unlimitedAll = filterBucketsByUsage("DO-DAILYSPENT")?.firstOrNull()?.let {
        val threshold = it.bucketCounters?.firstOrNull()?.value?.amount ?: 0.0
        val usage = it.sumBucketValue()
        LiquidUnlimitedAll(
            dailySpend = usage,
            total = threshold,
            dailySpendFriendlyName = "\u20ac" + UsageFormatter.formatAmount(usage),
            totalFriendlyName = "\u20ac" + UsageFormatter.formatAmount(threshold),
            unlimited = usage > 0.0 && threshold > 0.0 && usage >= threshold
        )
    }


    // While the balance is negative, each value is replaced by zero with its unit ("0 MB", "0'",
    // "0"). A null value stays null only when the balance is non-negative.
    val dailySpendUsage = LiquidUsage(
        data = valueOrZeroWithUnit(balance, totalDataUsage, " MB"),
        voice = valueOrZeroWithUnit(balance, totalVoiceUsage, "'"),
        sms = valueOrZeroWithUnit(balance, totalSmsUsage),
        voiceNoUnit = valueOrZeroWithUnit(balance, totalVoiceUsageNoUnit),
    )

    return LiquidUsageModel(dailySpendUsage, liquidUnlimitedAll = unlimitedAll)
}

// endregion

// region ── Buckets ───────────────────────────────────────────────────────────────

fun UsageResponse.findAggregatedBucket(id: String): Bucket? =
    bucket?.firstOrNull { it.type == "AggregatedBucket" && it.id == id }

/**
 * This matches only plain "Bucket" entries, so an aggregated bucket with the same id is never
 * returned.
 */
fun UsageResponse.findBucket(id: String): Bucket? =
    bucket?.firstOrNull { it.type == "Bucket" && it.id == id }

/**
 * This keeps aggregated totals of one usage type and returns null only when the response has no
 * bucket list.
 */
fun UsageResponse.filterAggregatedBuckets(usageType: String): List<Bucket>? =
    bucket?.filter { it.type == "AggregatedBucket" && it.usageType == usageType }

/**
 * This keeps plain buckets of one usage type, such as "MONEY" or the "DO-" daily spend types.
 */
fun UsageResponse.filterBucketsByUsage(usageType: String): List<Bucket>? =
    bucket?.filter { it.type == "Bucket" && it.usageType == usageType }

// Buckets of the usage type that carry an unlimited allowance counter
fun UsageResponse.getUnlimitedBuckets(usageType: String): List<Bucket>? =
    bucket?.filter { usageBucket ->
        usageBucket.type == "Bucket" && usageBucket.usageType == usageType &&
            usageBucket.bucketCounters?.any { it?.counterType == "Allowance" && it.valueType == "UNLIMITED" } == true
    }

/**
 * Only the first counter is inspected. A bucket whose Allowance counter is not first is left out.
 */
fun UsageResponse.getAllowanceBucketsForProduct(product: String): List<Bucket>? =
    bucket?.filter {
        it.type == "Bucket" &&
            it.bucketCounters?.firstOrNull()?.counterType == "Allowance" &&
            it.bucketCounters?.firstOrNull()?.product?.name == product
    }

/**
 * An empty or null product list returns null instead of an empty list, so the caller's buckets
 * field becomes null.
 */
fun UsageResponse.getAllowanceBucketsByProduct(products: List<String>?): List<Bucket>? {
    if (products.isNullOrEmpty()) return null
    return bucket?.filter {
        it.type == "Bucket" &&
            it.bucketCounters?.firstOrNull()?.counterType == "Allowance" &&
            products.contains(it.bucketCounters?.firstOrNull()?.product?.name)
    }
}

/**
 * Buckets in another unit, or with no balance and so no unit, are skipped. A null list gives 0.0.
 */
private fun sumBucketsByUnit(buckets: List<Bucket>?, unit: String): Double =
    buckets?.filter { it.bucketUnit() == unit }?.sumOf { it.sumBucketValue() } ?: 0.0

/**
 * Only the first balance entry is read. A missing entry or amount counts as 0.0, which the
 * formatters then treat as zero.
 */
fun Bucket.sumBucketValue(): Double =
    bucketBalance?.firstOrNull()?.remainingValue?.amount ?: 0.0

fun Bucket.bucketUnit(): String? =
    bucketBalance?.firstOrNull()?.remainingValue?.units

fun Bucket.getBucketExpiry(): String? =
    bucketBalance?.firstOrNull()?.validFor?.endDateTime

/**
 * The bucket's remaining amount is treated as cents and converted to euro.
 */
fun Bucket.getEuroValue(): Double = UsageFormatter.centsToEuro(sumBucketValue())

/**
 * A null or unrecognised status maps to ACTIVE, so only an exact SUSPENDED match is shown as
 * suspended.
 */
private fun toSubscriptionStatus(status: String?): BucketStatus =
    if (status == BucketStatus.SUSPENDED.value) BucketStatus.SUSPENDED else BucketStatus.ACTIVE

/**
 * Items sort ascending by toValidForDate, and items without a date go last. sortedWith is stable,
 * so ties keep their bucket order.
 */
fun List<BucketModel>?.sortByExpiry(): List<BucketModel>? =
    this?.sortedWith(compareBy(nullsLast<Long>()) { it.toValidForDate() })

// Unlimited items get -1 so they come before every dated item
fun List<BucketModel>?.sortUnlimitedFirst(): List<BucketModel>? =
    this?.sortedWith(compareBy(nullsLast<Long>()) { if (it.isUnlimited) -1L else it.toValidForDate() })

// endregion

// region ── Formatting ────────────────────────────────────────────────────────────

private fun Double.formatDataValue(displayType: ZeroDisplayOption): String =
    if (this == 0.0) {
        // Only DISPLAY_DASH changes the zero case. SKIP_IF_ZERO falls through to a formatted MB
        // value, so data amounts are never null.
        if (displayType == ZeroDisplayOption.DISPLAY_DASH) {
            "-"
        } else {
            UsageFormatter.formatValue(this, UsageUnit.MB.unit, UsageUnit.MB.unit) + " MB"
        }
    } else if (this >= 1000.0) {
        // The cutoff is 1000 MB. For example, 1500.0 is converted from the MB unit to the GB unit
        // and suffixed " GB".
        UsageFormatter.formatValue(this, UsageUnit.MB.unit, UsageUnit.GB.unit) + " GB"
    } else {
        UsageFormatter.formatValue(this, UsageUnit.MB.unit, UsageUnit.MB.unit) + " MB"
    }

/**
 * Formatting happens before the zero check, so the formatted text is reused by both DISPLAY_ZERO
 * and the non-zero branch.
 */
private fun Double.formatSmsValue(displayType: ZeroDisplayOption): String? {
    val formatted = UsageFormatter.formatValue(this, UsageUnit.SMS.unit, UsageUnit.SMS.unit)
    return if (this == 0.0) {
        when (displayType) {
            // This null is what lets callers hide a section whose SMS total is zero.
            ZeroDisplayOption.SKIP_IF_ZERO -> null
            ZeroDisplayOption.DISPLAY_DASH -> "-"
            ZeroDisplayOption.DISPLAY_ZERO -> formatted
        }
    } else {
        formatted
    }
}

/**
 * This mirrors formatSmsValue but appends the "'" minutes mark, which buildDailySpendSummary
 * strips again for voiceNoUnit.
 */
private fun Double.formatMinutesValue(displayType: ZeroDisplayOption): String? {
    val formatted = UsageFormatter.formatValue(this, UsageUnit.MIN.unit, UsageUnit.MIN.unit)
    return if (this == 0.0) {
        when (displayType) {
            ZeroDisplayOption.SKIP_IF_ZERO -> null
            ZeroDisplayOption.DISPLAY_DASH -> "-"
            ZeroDisplayOption.DISPLAY_ZERO -> formatted + "'"
        }
    } else {
        formatted + "'"
    }
}

// endregion
