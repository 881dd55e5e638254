// Stand-in for firebase-auth (not served by the registry): a sign-in credential of some provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
