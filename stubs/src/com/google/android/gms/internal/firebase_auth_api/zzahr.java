// Stand-in for firebase-auth (not served by the registry): the verify-assertion request built from a credential, under its obfuscated name.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahr {
    public final String idToken;
    public final String accessToken;
    public final String providerId;
    public final String requestUri;
    public final String secret;
    public final String authCode;
    public final String tenantId;
    public final String pendingToken;
    public final String nonce;

    public zzahr(String idToken, String accessToken, String providerId, String requestUri, String secret,
            String authCode, String tenantId, String pendingToken, String nonce) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerId = providerId;
        this.requestUri = requestUri;
        this.secret = secret;
        this.authCode = authCode;
        this.tenantId = tenantId;
        this.pendingToken = pendingToken;
        this.nonce = nonce;
    }
}
