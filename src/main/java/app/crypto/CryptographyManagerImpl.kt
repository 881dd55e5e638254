package app.crypto

import javax.crypto.Cipher

/**
 * Decrypts the biometric log-in token with a cipher that the biometric prompt unlocked.
 */
class CryptographyManagerImpl {
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String =
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)
}
