/*
 * Holds one authentication's inputs, fixed in the constructor; PurchaseInfo gathers named values,
 * a repeated name replacing the earlier one, and turns them into a JSON object.
 */
package org.emvco.threeds.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class AuthSpec {
    /** The purchase the authentication is for, sent as JSON in the auth request. */
    public static class PurchaseInfo {
        private final Map<String, Object> fields = new HashMap<>();

        public PurchaseInfo put(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public JSONObject toJson() {
            try {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, Object> field : fields.entrySet()) {
                    json.put(field.getKey(), field.getValue());
                }
                return json;
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private final Activity currentActivity;
    private final String cardId;
    private final boolean paymentAuthentication;
    private final String authURL;
    private final String supportedVersionsURL;
    private final Map<String, String> authorizationHeaders;
    private final PurchaseInfo purchaseInfo;
    private final String threeDSRequestorAppURL;

    public AuthSpec(Activity currentActivity, String cardId, boolean paymentAuthentication, String authURL,
                    String supportedVersionsURL, Map<String, String> authorizationHeaders,
                    PurchaseInfo purchaseInfo, String threeDSRequestorAppURL) {
        this.currentActivity = currentActivity;
        this.cardId = cardId;
        this.paymentAuthentication = paymentAuthentication;
        this.authURL = authURL;
        this.supportedVersionsURL = supportedVersionsURL;
        this.authorizationHeaders = authorizationHeaders;
        this.purchaseInfo = purchaseInfo;
        this.threeDSRequestorAppURL = threeDSRequestorAppURL;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean isPaymentAuthentication() {
        return paymentAuthentication;
    }

    public String getAuthURL() {
        return authURL;
    }

    public String getSupportedVersionsURL() {
        return supportedVersionsURL;
    }

    public Map<String, String> getAuthorizationHeaders() {
        return authorizationHeaders;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public String getThreeDSRequestorAppURL() {
        return threeDSRequestorAppURL;
    }
}
