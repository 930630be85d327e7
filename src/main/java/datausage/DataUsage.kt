/*
 * Reads per-uid traffic statistics from the source returned by ServiceLocator.keyguardState and
 * turns them into JSON-serializable NetworkBucket values. The public getters call one of four
 * private queries, which share one permissionDenied flag. Each getter wraps the resulting
 * NetworkStats in use so it is closed, and walks it with mapBuckets. The Raw queries call
 * queryDetails and yield plain buckets, while the Logged queries call querySummary and yield
 * buckets flagged synthetic. The Merged getters then fold those synthetic buckets into one bucket
 * per uid.
 */
package datausage

import android.annotation.SuppressLint
import android.app.usage.NetworkStats
import android.net.ConnectivityManager
import android.os.Build
import app.telephony.ServiceLocator
import com.evrovia.telemetry.LogHelper
import com.tm.util.getIfMinSdk
import java.util.Objects
import json.JsonObject
import json.JsonSerializable
import app.monitor2.Monitor as ErrorReporter

/**
 * Utilities for querying network usage statistics as data usage buckets.
 */
class DataUsage {

    /**
     * Immutable traffic record, open so DisplayBucket can serialize a different set of fields. uid
     * is part of equality but is never written by writeJson.
     */
    open class NetworkBucket(
        val uid: Int = -1,
        val startTimeStamp: Long = -1L,
        val endTimeStamp: Long = -1L,
        val rxBytes: Long = 0L,
        val txBytes: Long = 0L,
        val roaming: Int = 0,
        val state: Int = 0,
        val isSynthetic: Boolean = false,
    ) : JsonSerializable {
        override fun writeJson(message: JsonObject) {
            message
                .addLong("rx", rxBytes)
                .addLong("tx", txBytes)
                .addLongString("startTs", startTimeStamp)
                .addLongString("endTs", endTimeStamp)
                .addInt("roaming", roaming)
                .addInt("state", state)
                .addBoolean("synthetic", isSynthetic)
        }

        /**
         * isSynthetic is left out, so a synthetic and a plain bucket with equal figures compare
         * equal, and hashCode hashes the same seven fields to stay consistent. The exact-class
         * check means a DisplayBucket never equals a plain NetworkBucket.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false
            other as NetworkBucket
            return rxBytes == other.rxBytes &&
                txBytes == other.txBytes &&
                uid == other.uid &&
                startTimeStamp == other.startTimeStamp &&
                endTimeStamp == other.endTimeStamp &&
                roaming == other.roaming &&
                state == other.state
        }

        override fun hashCode(): Int {
            return Objects.hash(rxBytes, txBytes, uid, startTimeStamp, endTimeStamp, roaming, state)
        }

        companion object BucketFactory {
            /**
             * Copies every value out of the platform bucket rather than keeping a reference to it,
             * which mapBuckets depends on because it reuses one Bucket instance. roaming and state
             * go through getIfMinSdk with API level N and 0.
             */
            @SuppressLint("WrongConstant", "NewApi")
            fun fromBucket(bucket: NetworkStats.Bucket): NetworkBucket {
                return NetworkBucket(
                    uid = bucket.uid,
                    startTimeStamp = bucket.startTimeStamp,
                    endTimeStamp = bucket.endTimeStamp,
                    rxBytes = bucket.rxBytes,
                    txBytes = bucket.txBytes,
                    roaming = getIfMinSdk(Build.VERSION_CODES.N, 0) { bucket.roaming },
                    state = getIfMinSdk(Build.VERSION_CODES.N, 0) { bucket.state },
                )
            }

            /**
             * Same copy as fromBucket but marks the result synthetic; the Logged queries produce
             * their buckets through this via convertBuckets.
             */
            @SuppressLint("WrongConstant", "NewApi")
            fun fromSyntheticBucket(bucket: NetworkStats.Bucket): NetworkBucket {
                return NetworkBucket(
                    uid = bucket.uid,
                    startTimeStamp = bucket.startTimeStamp,
                    endTimeStamp = bucket.endTimeStamp,
                    rxBytes = bucket.rxBytes,
                    txBytes = bucket.txBytes,
                    roaming = getIfMinSdk(Build.VERSION_CODES.N, 0) { bucket.roaming },
                    state = getIfMinSdk(Build.VERSION_CODES.N, 0) { bucket.state },
                    isSynthetic = true,
                )
            }
        }
    }

    companion object BucketQuery {
        /** Set once a query was refused with a [SecurityException]; later queries are skipped. */
        private var permissionDenied = false

        private fun queryMobileRaw(startTime: Long, endTime: Long): NetworkStats? {
            // Once any of the four queries has hit a SecurityException, every query returns null
            // without calling the source, and nothing here resets the flag.
            if (permissionDenied) return null
            val source = ServiceLocator.keyguardState
            return try {
                // Asks for ConnectivityManager.TYPE_WIFI detail stats with an empty subscriber id
                // between startTime and endTime.
                source.queryDetails(ConnectivityManager.TYPE_WIFI, "", startTime, endTime)
            } catch (e: SecurityException) {
                // A refused permission is recorded but not logged; any other exception is logged
                // and also yields null.
                permissionDenied = true
                null
            } catch (t: Exception) {
                LogHelper.logTaggedException("DataUsageAndroid", t)
                null
            }
        }

        private fun querySubscriberRaw(startTime: Long, endTime: Long, subscriberId: String?): NetworkStats? {
            if (permissionDenied) return null
            val source = ServiceLocator.keyguardState
            return try {
                // subscriberId is passed through exactly as given, including null.
                source.queryDetails(ConnectivityManager.TYPE_MOBILE, subscriberId, startTime, endTime)
            } catch (e: SecurityException) {
                permissionDenied = true
                null
            } catch (t: Exception) {
                LogHelper.logTaggedException("DataUsageAndroid", t)
                null
            }
        }

        /**
         * Unlike the Raw queries, this uses querySummary and reports unexpected failures to
         * ErrorReporter as well as to the log.
         */
        private fun queryMobileLogged(startTime: Long, endTime: Long): NetworkStats? {
            if (permissionDenied) return null
            val source = ServiceLocator.keyguardState
            return try {
                source.querySummary(ConnectivityManager.TYPE_WIFI, "", startTime, endTime)
            } catch (e: SecurityException) {
                permissionDenied = true
                null
            } catch (t: Exception) {
                LogHelper.logTaggedException("DataUsageAndroid", t)
                ErrorReporter.logException(t)
                null
            }
        }

        private fun querySubscriberLogged(startTime: Long, endTime: Long, subscriberId: String): NetworkStats? {
            if (permissionDenied) return null
            val source = ServiceLocator.keyguardState
            return try {
                source.querySummary(ConnectivityManager.TYPE_MOBILE, subscriberId, startTime, endTime)
            } catch (e: SecurityException) {
                permissionDenied = true
                null
            } catch (t: Exception) {
                LogHelper.logTaggedException("DataUsageAndroid", t)
                ErrorReporter.logException(t)
                null
            }
        }

        private fun mapBuckets(
            stats: NetworkStats?,
            transform: (NetworkStats.Bucket) -> NetworkBucket = NetworkBucket.BucketFactory::fromBucket,
        ): List<NetworkBucket> {
            // A null result from a failed or skipped query becomes an empty list.
            stats ?: return emptyList()
            val buckets = ArrayList<NetworkBucket>(64)
            // One scratch Bucket is refilled on each step, so transform must copy values out;
            // storing the Bucket itself would leave every entry pointing at the last bucket's
            // data.
            val scratch = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(scratch)
                buckets += transform(scratch)
            }
            return buckets
        }

        private fun convertBuckets(stats: NetworkStats): List<NetworkBucket> {
            // Used by the Safe getters, so every bucket they return is flagged isSynthetic.
            return mapBuckets(stats, NetworkBucket.BucketFactory::fromSyntheticBucket)
        }

        /** Merges the buckets per uid, summing the traffic and keeping the first bucket's time range. */
        fun mergeBuckets(buckets: List<NetworkBucket>): List<NetworkBucket> {
            // Groups by uid in first-seen order. For example, uid 10 buckets with rx 100 and 50
            // and tx 5 and 7 become one bucket with rx 150, tx 12, and the first bucket's start
            // and end times. roaming and state are set to -1, and isSynthetic is true if any input
            // bucket was synthetic.
            return buckets
                .groupBy { it.uid }
                .filterValues { it.isNotEmpty() }
                .mapValues { grouped ->
                    val first = grouped.value.first()
                    NetworkBucket(
                        uid = grouped.key,
                        startTimeStamp = first.startTimeStamp,
                        endTimeStamp = grouped.value.first().endTimeStamp,
                        rxBytes = grouped.value.sumOf { it.rxBytes },
                        txBytes = grouped.value.sumOf { it.txBytes },
                        roaming = -1,
                        state = -1,
                        isSynthetic = grouped.value.any { it.isSynthetic },
                    )
                }.values.toList()
        }
    }

    /**
     * Carries a display flag instead of roaming and state, which stay at their defaults of 0.
     * writeJson emits only traffic, times and displayOn, and isDisplayOn takes no part in equals
     * or hashCode.
     */
    class DisplayBucket(
        uid: Int,
        startTimeStamp: Long,
        endTimeStamp: Long,
        rxBytes: Long,
        txBytes: Long,
        private val isDisplayOn: Boolean,
    ) : NetworkBucket(uid, startTimeStamp, endTimeStamp, rxBytes, txBytes) {
        override fun writeJson(message: JsonObject) {
            message
                .addLong("rx", rxBytes)
                .addLong("tx", txBytes)
                .addLongString("startTs", startTimeStamp)
                .addLongString("endTs", endTimeStamp)
                .addBoolean("displayOn", isDisplayOn)
        }
    }

    /**
     * Closes the stats after mapping. Because use accepts a null receiver, a failed or skipped
     * query simply maps to an empty list.
     */
    fun getMobileBuckets(startTime: Long, endTime: Long): List<NetworkBucket> =
        BucketQuery.queryMobileRaw(startTime, endTime).use { BucketQuery.mapBuckets(it) }

    fun getSubscriberBuckets(startTime: Long, endTime: Long, subscriberId: String?): List<NetworkBucket> =
        BucketQuery.querySubscriberRaw(startTime, endTime, subscriberId).use { BucketQuery.mapBuckets(it) }

    /**
     * Adds a catch around mapping and closing, so a failure while iterating is logged and the
     * function returns the initial empty list, since buckets is only assigned after convertBuckets
     * finishes.
     */
    fun getMobileBucketsSafe(startTime: Long, endTime: Long): List<NetworkBucket> {
        var buckets: List<NetworkBucket> = ArrayList()
        try {
            BucketQuery.queryMobileLogged(startTime, endTime).use { stats ->
                stats ?: return buckets
                buckets = BucketQuery.convertBuckets(stats)
            }
        } catch (e: Exception) {
            LogHelper.logTaggedException("DataUsageAndroid", e)
        }
        return buckets
    }

    fun getSubscriberBucketsSafe(startTime: Long, endTime: Long, subscriberId: String): List<NetworkBucket> {
        var buckets: List<NetworkBucket> = ArrayList()
        try {
            // Same flow as getMobileBucketsSafe, but queries TYPE_MOBILE for the given
            // subscriberId.
            BucketQuery.querySubscriberLogged(startTime, endTime, subscriberId).use { stats ->
                stats ?: return buckets
                buckets = BucketQuery.convertBuckets(stats)
            }
        } catch (e: Exception) {
            LogHelper.logTaggedException("DataUsageAndroid", e)
        }
        return buckets
    }

    /**
     * Merges the synthetic summary buckets down to one per uid; an empty or failed query gives an
     * empty list.
     */
    fun getSubscriberBucketsMerged(startTime: Long, endTime: Long, subscriberId: String): List<NetworkBucket> =
        BucketQuery.mergeBuckets(getSubscriberBucketsSafe(startTime, endTime, subscriberId))

    fun getMobileBucketsMerged(startTime: Long, endTime: Long): List<NetworkBucket> =
        BucketQuery.mergeBuckets(getMobileBucketsSafe(startTime, endTime))
}
