package crypto;

/**
 * A failure while encrypting or decrypting a 3-D Secure message.
 */
public class CryptoFailureException extends Exception {
    public CryptoFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
