/*
 * Holds one user id as a SHA-256 hex digest rather than the raw value. setUserId first clears the
 * stored id, then rejects null, empty, over-255-character and blank input, and hashes only
 * accepted input; getUserId turns a cleared id into "NA".
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.UserIdManager
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class UserIdManagerImpl : UserIdManager {
    /**
     * Starts as "NA" but can become null, because setUserId clears it before validating, so a
     * rejected id also drops any earlier one.
     */
    private var userId: String? = "NA"

    private fun bytesToHex(hash: ByteArray): String {
        val hexString = StringBuilder(2 * hash.size)
        for (i in hash.indices) {
            // Masking with 0xff maps a signed byte to 0..255, for example -1 becomes "ff"; a
            // one-digit result such as 10 ("a") is padded to "0a", so 32 digest bytes always yield
            // 64 characters.
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if (hex.length == 1) {
                hexString.append('0')
            }
            hexString.append(hex)
        }
        return hexString.toString()
    }

    private fun hashString(userId: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val encodedhash = digest.digest(
                userId.toByteArray(StandardCharsets.UTF_8)
            )
            bytesToHex(encodedhash)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            "NA"
        }
    }

    private fun validateUserId(userId: String?): Boolean {
        if (userId == null || userId.length > 255 || userId.isEmpty()) {
            return false
        }

        // Skip characters up to ' ' on both ends and require something to remain.
        var startIndex = 0
        var endIndex = userId.length - 1
        var startFound = false

        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val isWhitespace = userId[index] <= ' '

            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!isWhitespace) {
                    break
                } else {
                    endIndex--
                }
            }
        }
        return userId.subSequence(startIndex, endIndex + 1).toString().isNotEmpty()
    }

    override fun setUserId(userId: String?): String? {
        this.userId = null
        if (userId == null)
            return null
        // The length check applies to the trimmed text, but the hash is taken over the untrimmed
        // string, so " abc" and "abc" store different digests.
        if (validateUserId(userId.trim())) {
            this.userId = hashString(userId)
        }
        return this.userId
    }

    override fun getUserId(): String {
        return userId ?: "NA"
    }
}
