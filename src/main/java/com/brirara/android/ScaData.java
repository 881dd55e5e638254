package com.brirara.android;

import java.util.List;

/**
 * Strong-customer-auth data an issuer sends in the "usdk.strong-customer-auth" message extension;
 * stored per card by ScaDataStore (Gson).
 */
class ScaData {
    private String issuerId;
    private String acsReferenceNumber;
    private List<String> methods;

    public String getIssuerId() {
        return issuerId;
    }

    public String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    public List<String> getMethods() {
        return methods;
    }
}
