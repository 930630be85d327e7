@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.utils

import android.util.Base64
import com.google.crypto.tink.Aead
import com.ixvoza.lib.seclibng.models.BugReportWrapper
import com.ixvoza.lib.seclibng.models.Event
import com.squareup.moshi.adapter

/** Encrypts what the library stores: the JSON is sealed with the keyset's AEAD and kept as Base64 text. */
internal class SecurityUtil(private val aead: Aead) {

    private fun encrypt(json: String): ByteArray =
        Base64.encode(aead.encrypt(json.toByteArray(), null), Base64.NO_WRAP)

    private fun decrypt(text: ByteArray): String =
        String(aead.decrypt(Base64.decode(text, Base64.NO_WRAP), null))

    /** The event's row time goes before its JSON (which leaves it out), so an event read back deletes its own row. */
    fun encryptEvent(event: Event): ByteArray = encrypt("${event.time}:" + moshi().adapter<Event>().toJson(event))

    fun decryptEvent(text: ByteArray): Event = decrypt(text).let { stored ->
        moshi().adapter<Event>().fromJson(stored.substringAfter(':'))!!.apply { time = stored.substringBefore(':').toLong() }
    }

    fun encryptReport(report: BugReportWrapper): ByteArray = encrypt(moshi().adapter<BugReportWrapper>().toJson(report))

    fun decryptReport(text: ByteArray): BugReportWrapper = moshi().adapter<BugReportWrapper>().fromJson(decrypt(text))!!
}
