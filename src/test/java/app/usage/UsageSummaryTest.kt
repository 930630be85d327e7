/*
 * Parses hand-built usage JSON with Gson into UsageResponse and checks the balance and
 * per-category models that buildBalanceSummary derives from it. The bucket helper writes one
 * bucket object as text, and summary joins any number of them into the response's bucket array, so
 * each test lists exactly the buckets the answer holds. Each category is given as an aggregated
 * bucket plus a plain bucket whose counter product names it. The assertions then read the
 * resulting balanceModel and checkerModel.
 */
package app.usage

import billing.usage.UsageResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The balance and the usage per bucket that the dashboard and the usage screen show come from the usage answer. */
class UsageSummaryTest {

    /**
     * Builds one bucket as JSON text. product falls back to id, so an aggregated bucket names
     * itself while a plain bucket passes the aggregated one's id. unlimited appends a valueType of
     * UNLIMITED to the counter, and the bundle name is the product followed by bundle.
     */
    private fun bucket(type: String, id: String, usage: String, amount: Double, units: String, product: String? = null,
                       end: String = "2026-12-31T22:00:00.000Z", unlimited: Boolean = false) = """
        {"@type":"$type","id":"$id","usageType":"$usage","name":"$id",
         "bucketBalance":[{"remainingValue":{"amount":$amount,"units":"$units"},"validFor":{"endDateTime":"$end"}}],
         "bucketCounter":[{"counterType":"Allowance","product":{"name":"${product ?: id}"}${if (unlimited) ",\"valueType\":\"UNLIMITED\"" else ""}}],
         "product":[{"id":"p-$id","name":"${product ?: id} bundle"}]}"""

    private fun summary(vararg buckets: String) =
        Gson().fromJson("""{"bucket":[${buckets.joinToString(",")}]}""", UsageResponse::class.java).buildBalanceSummary()

    @Test
    fun balanceAndEachCategoryComeFromTheirBuckets() {
        // Money, data, voice and SMS each get their buckets; the money bucket's counter product is
        // BALANCE, and the balance model is expected to list exactly that one bucket.
        val usage = summary(
            bucket("Bucket", "REMAINING_BALANCE", "MONEY", 1050.0, "CENT", product = "BALANCE"),
            bucket("AggregatedBucket", "DATA-Internet", "DATA", 1500.0, "MB"),
            bucket("Bucket", "d1", "DATA", 1500.0, "MB", product = "DATA-Internet"),
            bucket("AggregatedBucket", "VOICE-National", "VOICE", 60.0, "MIN"),
            bucket("Bucket", "v1", "VOICE", 60.0, "MIN", product = "VOICE-National"),
            bucket("AggregatedBucket", "SMS-National", "SMS", 50.0, "SMS"),
            bucket("Bucket", "s1", "SMS", 50.0, "SMS", product = "SMS-National")
        )
        assertEquals(1050.0, usage.balanceModel.balance, 0.0)
        // The 1050 CENT amount is expected as 10.5 once formatted, and as the text 10.50 with two
        // decimals.
        assertEquals(10.5, usage.balanceModel.formattedBalance, 0.0)
        assertEquals("10.50", usage.balanceModel.friendlyBalance)
        assertEquals(1, usage.balanceModel.balanceMoneyBucketList?.size)

        val checker = usage.checkerModel
        // 1500 MB is expected to read as 1.5 GB, and a bucket's title joins that amount with its
        // product's bundle name.
        assertEquals("1.5 GB", checker.data.tabTitle.amount)
        assertEquals(listOf("1.5 GB - DATA-Internet bundle"), checker.data.internet.buckets?.map { it.title })
        // Voice amounts carry a trailing prime, so 60 minutes read 60'.
        assertEquals("60'", checker.voice.summary.value)
        assertEquals(listOf("60' - VOICE-National bundle"), checker.voice.first.list?.map { it.title })
        assertEquals("50", checker.sms.tabTitle.sms)
        assertEquals("50", checker.sms.toEveryone?.sms)
        // The bundles list of the dashboard gathers every category's buckets.
        assertEquals(3, checker.collectLimits().size)
    }

    @Test
    fun unlimitedAndEmptyCategories() {
        // A zero amount still counts as unlimited when the plain bucket's counter carries the
        // UNLIMITED flag.
        val usage = summary(
            bucket("AggregatedBucket", "DATA-Internet", "DATA", 0.0, "MB"),
            bucket("Bucket", "d1", "DATA", 0.0, "MB", product = "DATA-Internet", unlimited = true)
        )
        val checker = usage.checkerModel
        assertTrue(checker.data.tabTitle.isUnlimited)
        assertTrue(checker.data.internet.buckets!!.single().isUnlimited)
        // No voice or SMS: the first tab shows a dash, the summary a zero, and other tabs nothing.
        assertEquals("0'", checker.voice.summary.value)
        assertEquals("-", checker.voice.first.value)
        assertEquals(null, checker.sms.toVodafone?.sms)
        // With no money bucket the balance stays at zero.
        assertEquals(0.0, usage.balanceModel.balance, 0.0)
    }
}
