// Stand-in for firebase-auth (not served by the registry): the web sign-in (generic OAuth) credential under its obfuscated name.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzahr;

public class zze extends AuthCredential {
    public zzahr webSignInCredential;
    public String idToken;
    public String accessToken;
    public String provider;
    public String secret;
    public String pendingToken;
    public String rawNonce;
}
