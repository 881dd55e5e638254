/*
 * Keeps strong-customer-authentication data per card in shared preferences. The constructor
 * derives a short key from the card ID. loadScaData and saveScaData read and write JSON under
 * "sca-data" plus that key, and neither acts without a card ID. Issuers found in the stored
 * "bank_blacklist" string are dropped on load and reported by isBlocked. extractScaData reads the
 * same data from a message extension instead.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import org.emvco.threeds.core.MessageExtension;

class ScaDataStore {
    private static final String TAG = "O";
    private static com.google.gson.Gson gson = SdkUtils.getGson();
    private LocalBioAuth bioAuth;
    private String cardId;
    private Context context;
    private String fingerprint;
    private String hashedCardId;
    private String payload;
    private String sessionId;
    private String token;

    public LocalBioAuth getBioAuth() {
        return this.bioAuth;
    }

    /**
     * Returns null when there is no card ID, no stored entry, or the issuer is blacklisted.
     */
    public ScaData loadScaData() {
        if (this.hashedCardId == null) {
            Log.d(TAG, "There is not card ID for getting SCA data");
            return null;
        }
        SharedPreferences preferences = SdkUtils.getPreferences(this.context);
        String bankBlackList = preferences.getString("bank_blacklist", null);
        String scaDataString = preferences.getString("sca-data" + this.hashedCardId, null);
        // Gson returns null for a null string, so a card with nothing saved yields null, which the
        // blacklist check then also treats as blocked.
        ScaData result = (ScaData) gson.fromJson(scaDataString, ScaData.class);
        return isIssuerBlacklisted(bankBlackList, result) ? null : result;
    }

    /**
     * Takes the first extension with the matching name and converts its data to ScaData by a JSON
     * round trip; null if none matches.
     */
    public ScaData extractScaData(List<MessageExtension> extensions) {
        for (MessageExtension extension : extensions) {
            if (extension.getName().equals("usdk.strong-customer-auth")) {
                return (ScaData) gson.fromJson(gson.toJson(extension.getData()), ScaData.class);
            }
        }
        return null;
    }

    public void saveScaData(ScaData scaData) {
        if (this.hashedCardId != null) {
            SdkUtils.getPreferences(this.context).edit().putString("sca-data" + this.hashedCardId, gson.toJson(scaData)).apply();
        } else {
            Log.d(TAG, "There is not card ID for saving SCA data");
        }
    }

    public boolean isBlocked(ScaData scaData) {
        return isIssuerBlacklisted(SdkUtils.getPreferences(this.context).getString("bank_blacklist", null), scaData);
    }

    /**
     * Missing data or a missing issuer ID counts as blacklisted. Otherwise it matches when the
     * issuer ID appears anywhere in the list text.
     */
    private boolean isIssuerBlacklisted(String blackList, ScaData scaData) {
        if (scaData == null || scaData.getIssuerId() == null) {
            return true;
        }
        return blackList != null && blackList.contains(scaData.getIssuerId());
    }

    /**
     * Example: "4111111111111111" keeps "411111" and "1111", is hashed, and six hex characters of
     * the hash are kept. An ID shorter than six characters is hashed whole. An empty or null ID
     * leaves hashedCardId null.
     */
    public ScaDataStore(Context context, String cardId) {
        this.cardId = cardId;
        if (!TextUtils.isEmpty(this.cardId)) {
            // Only the first six and last four characters are hashed, and the hash is shortened
            String sensitiveHead = cardId;
            if (sensitiveHead.length() >= 6) {
                sensitiveHead = sensitiveHead.substring(0, 6) + cardId.substring(cardId.length() - 4);
            }
            this.hashedCardId = EncodingUtils.sha256HexOfString(sensitiveHead);
            this.hashedCardId = this.hashedCardId.substring(0, 6);
        } else {
            Log.d(TAG, "There was not passed card ID for SCA");
        }
        this.context = context;
    }

    public String getToken() {
        return this.token;
    }

    public String getPayload() {
        return this.payload;
    }

    public String getFingerprint() {
        return this.fingerprint;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
