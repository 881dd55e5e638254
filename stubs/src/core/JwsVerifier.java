package core;

import com.nimbusds.jose.JWSVerifier;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). JWSVerifier. */
public interface JwsVerifier {
    JWSVerifier toNimbus();
}
