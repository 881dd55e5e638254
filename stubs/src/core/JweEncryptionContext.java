package core;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). JWEJCAContext. */
public class JweEncryptionContext extends te.JweEncryptionContext {
}
