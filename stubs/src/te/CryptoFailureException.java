package te;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). A failed JOSE operation (JOSEException). */
public class CryptoFailureException extends core.CryptoFailureException {
    public CryptoFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
