/*
 * Verifies and decrypts a payload laid out as a 256-byte RSA signature, a 32-byte AES key, a
 * 16-byte IV and AES/CBC ciphertext, and serves as the PayloadCodec for id 3. The signature covers
 * everything after the first 256 bytes and is checked with SHA256withRSA against the embedded
 * public key before anything is decrypted. The key bytes pass through HexUtils.decodeInPlace
 * before use. A failed check, an empty ciphertext or an AES error gives an empty array.
 */
package app.config2

import android.util.Base64
import com.evrovia.telemetry.HexUtils
import com.evrovia.telemetry.LogHelper
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SignedPayloadDecryptor : PayloadCodec {

	/**
	 * Same key construction as the hybrid codec: logs and returns null if it fails.
	 */
	private fun loadPublicKey(): PublicKey? {
		try {
			val keyModulus = Base64.decode("7tydV3JxSRlo/yOCiCMi1v48udMGUw/wMQZm8LhlNAfSXv0JbIVHtgMETN+CKoec7oTwbWE5+0WuOn4+4y5qrhNSXbisHr9liBrk5c9cx+pJHYqQe7ECVWhJiCKihEhrWJ1Ick76VaBnG/JOTMNJaSP5OY57bl2r4PXqqaoEnmWvYu+NMr0oE2C/73bPFUiXisaBrOV0KhsprzIK4htPyX2Wz9ZTlZZmxCKmwB055dm0ZMAMbcH+kLgS1egyYVL+7OqcrgfnI48iPVYm8KZPo29d7FsACUqosq2cvDgL26aBjbr79t4y3dAK+daJqOGe6x8YpyN6yIzHSBpZrhMDvw==", 2)
			val keyExponent = Base64.decode("AQAB", 2)
			val modulus = BigInteger(1, keyModulus)
			val exponent = BigInteger(1, keyExponent)
			return KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(modulus, exponent))
		}
		catch (e: Exception) {
			LogHelper.logTaggedException("IxneBex.Config", e)
			return null
		}
	}

	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
	override fun decode(encrypted: ByteArray): ByteArray {
		// Layout: signature | AES key | IV | ciphertext
		val signatureLength = 256
		val keyOffset = signatureLength
		val keyLength = 32
		val ivOffset = keyOffset + keyLength
		val ivLength = 16
		val ciphertextOffset = ivOffset + ivLength
		// Offsets are 256 for the key, 288 for the IV and 304 for the ciphertext; e.g. a 336-byte
		// input gives 32 ciphertext bytes. Inputs under 304 bytes make this negative.
		val ciphertextLength = encrypted.size - signatureLength - keyLength - ivLength
		val signature = Signature.getInstance("SHA256withRSA")
		signature.initVerify(loadPublicKey())
		// Hashes everything from the key onward, so changing the key, the IV or the ciphertext
		// makes verification fail.
		signature.update(encrypted, keyOffset, keyLength + ivLength + ciphertextLength)
		if (signature.verify(encrypted, 0, signatureLength)) {
			val aesKeyBytes = ByteArray(keyLength)
			System.arraycopy(encrypted, keyOffset, aesKeyBytes, 0, aesKeyBytes.size)
			// The stored key bytes are not used as they are; they are rewritten in place before
			// they become the AES key.
			HexUtils.decodeInPlace(aesKeyBytes, 0, aesKeyBytes.size, -8526607216885045059L)
			val aesKey = SecretKeySpec(aesKeyBytes, "AES")
			if (ciphertextLength > 0) {
				try {
					val aesCipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
					val ivBytes = ByteArray(ivLength)
					System.arraycopy(encrypted, ivOffset, ivBytes, 0, ivBytes.size)
					aesCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(ivBytes))
					return aesCipher.doFinal(encrypted, ciphertextOffset, ciphertextLength)
				}
				catch (e: Exception) {
					LogHelper.logTaggedException("IxneBex.Config", e)
				}
			}
		}
		return ByteArray(0)
	}

	override fun supportedIds(): List<Int> = listOf(3)
}
