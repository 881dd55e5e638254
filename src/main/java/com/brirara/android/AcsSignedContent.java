/*
 * Parses a JSON string into the ACS's ephemeral public key, the SDK's ephemeral public key and the
 * ACS URL, and rejects the result if any of them is missing or the URL is unusable. parse
 * deserializes the text with the shared Gson into a raw Map, and the private constructor pulls the
 * three fields out of it. validate runs last, so a bad payload surfaces as a RuntimeException
 * whose message names the offending field. Key objects are kept as re-serialized JSON text, not as
 * parsed keys.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.util.Map;

final class AcsSignedContent {
    private static final String TAG = "a";
    private final String acsEphemPubKey;
    private final String acsUrl;
    private final String sdkEphemPubKey;

    /**
     * A key entry that is absent or is not a JSON object, such as a plain string, becomes null,
     * which validate then rejects. acsURL is cast straight to String, so a non-string value there
     * throws ClassCastException before validate is reached.
     */
    private AcsSignedContent(Map map) {
        String str;
        String str2;
        if (map.get("acsEphemPubKey") instanceof Map) {
            str = encodeKey((Map) map.get("acsEphemPubKey"));
        } else {
            str = null;
        }
        this.acsEphemPubKey = str;
        if (map.get("sdkEphemPubKey") instanceof Map) {
            str2 = encodeKey((Map) map.get("sdkEphemPubKey"));
        } else {
            str2 = null;
        }
        this.sdkEphemPubKey = str2;
        this.acsUrl = (String) map.get("acsURL");
    }

    /**
     * Turns a nested JWK map back into compact JSON text, with keys in the order of the map Gson
     * produced.
     */
    private String encodeKey(Map map) {
        return SdkUtils.getGson().toJson(map);
    }

    public static AcsSignedContent parse(Context applicationContext, String str) {
        AcsSignedContent acsSignedContent = new AcsSignedContent((Map) SdkUtils.getGson().fromJson(str, Map.class));
        Log.d(TAG, "AcsSignedContent#acsEphemPubKey: " + acsSignedContent.getAcsEphemPubKey());
        Log.d(TAG, "AcsSignedContent#sdkEphemPubKey: " + acsSignedContent.getSdkEphemPubKey());
        Log.d(TAG, "AcsSignedContent#acsUrl: " + acsSignedContent.getAcsUrl());
        // Validation comes after the logging, so the raw values are logged even when the payload
        // is then rejected.
        acsSignedContent.validate(applicationContext);
        return acsSignedContent;
    }

    private void validate(Context context) {
        if (TextUtils.isEmpty(this.acsEphemPubKey)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, new Object[]{"acsEphemPubKey"}));
        } else if (TextUtils.isEmpty(this.sdkEphemPubKey)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, new Object[]{"sdkEphemPubKey"}));
        } else if (TextUtils.isEmpty(this.acsUrl) || this.acsUrl.toLowerCase().startsWith("http:") || this.acsUrl.length() > 2048 || !URLUtil.isValidUrl(this.acsUrl)) {
            throw new RuntimeException(context.getString(R.string.invlid_payload_parameter, new Object[]{"acsURL"}));
        }
    }

    public String getAcsEphemPubKey() {
        return this.acsEphemPubKey;
    }

    public String getAcsUrl() {
        return this.acsUrl;
    }

    public String getSdkEphemPubKey() {
        return this.sdkEphemPubKey;
    }
}
