package app.security.crypto

import javax.crypto.Cipher

/**
 * Encrypts the biometric log-in token with a cipher that the biometric prompt unlocked. The IV is
 * kept with the cipher text, as decrypting needs it.
 */
class AuthCryptoHelper private constructor() {

    class EncryptedData(val cipherText: ByteArray, val iv: ByteArray)

    fun encrypt(plainText: String, cipher: Cipher): EncryptedData =
        EncryptedData(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), cipher.iv)

    companion object {
        fun create(): AuthCryptoHelper = AuthCryptoHelper()
    }
}
