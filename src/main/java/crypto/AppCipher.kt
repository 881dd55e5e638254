package crypto

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's symmetric cipher for the token kept on the device and the encrypted values the backend
 * sends: AES-GCM, with the 12-byte IV written before the cipher text. The key is a setting: the
 * system property [KEY_PROPERTY] (Base64 of 32 bytes) overrides the default, which is derived from
 * the app's package name.
 */
object AppCipher {
    const val KEY_PROPERTY = "app.crypto.key"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128

    private val key: SecretKeySpec
        get() {
            val bytes = System.getProperty(KEY_PROPERTY)?.let { Base64.getDecoder().decode(it) }
                ?: MessageDigest.getInstance("SHA-256").digest("com.belrelin.codigo".toByteArray(Charsets.UTF_8))
            return SecretKeySpec(bytes, "AES")
        }

    fun encrypt(plain: ByteArray): ByteArray {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        return iv + cipher.doFinal(plain)
    }

    /**
     * Throws GeneralSecurityException when the bytes were not made by [encrypt] with this key.
     */
    fun decrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }
}

/**
 * The UTF-8 bytes of this text, encrypted with [AppCipher].
 */
fun String.encrypt(): ByteArray = AppCipher.encrypt(toByteArray(Charsets.UTF_8))

/**
 * These bytes decrypted with [AppCipher].
 */
fun ByteArray.decrypt(): ByteArray = AppCipher.decrypt(this)
