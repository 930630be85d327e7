/*
 * Decrypts a payload whose first 256 bytes are an RSA-wrapped AES key, followed by a 16-byte IV
 * and AES/CBC ciphertext, and serves as the PayloadCodec for id 2. decode unwraps the key with the
 * embedded RSA public key, then uses that key and the IV to decrypt the rest. An AES failure is
 * logged and gives an empty array; RSA setup errors propagate as the declared exceptions.
 */
package app.config2

import android.util.Base64
import com.evrovia.telemetry.LogHelper
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

object HybridDecryptor : PayloadCodec {

	/**
	 * Builds the RSA public key from the embedded Base64 modulus and exponent, both read as
	 * unsigned big-endian numbers; logs and returns null if construction fails.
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

	@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class)
	override fun decode(encrypted: ByteArray): ByteArray {
		// The first 256 bytes hold the RSA-wrapped AES key
		val keyBytes = ByteArray(256)
		// Input must hold at least 256 bytes, or this copy throws instead of returning an empty
		// array.
		System.arraycopy(encrypted, 0, keyBytes, 0, keyBytes.size)
		val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
		cipher.init(Cipher.UNWRAP_MODE, loadPublicKey())
		val aesKey = cipher.unwrap(keyBytes, "AES", Cipher.SECRET_KEY.toInt())
		val encryptedLength = encrypted.size - 256
		// There must be more than the 16 IV bytes after the key block; e.g. a 300-byte input
		// leaves 44, so 28 ciphertext bytes are decrypted. Otherwise the result is empty.
		if (encryptedLength > 16) {
			try {
				val aesCipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
				val ivBytes = ByteArray(16)
				System.arraycopy(encrypted, 256, ivBytes, 0, ivBytes.size)
				aesCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(ivBytes))
				return aesCipher.doFinal(encrypted, 256 + ivBytes.size, encryptedLength - ivBytes.size)
			}
			catch (e: Exception) {
				LogHelper.logTaggedException("IxneBex.Config", e)
			}
		}
		return ByteArray(0)
	}

	override fun supportedIds(): List<Int> = listOf(2)
}
