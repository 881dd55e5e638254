/*
 * Mutable holder for device data; setUsdkPrompt and setWebauthn build nested maps rather than
 * storing their arguments, and each call replaces the map built earlier.
 */
package com.brirara.android;

import java.util.HashMap;
import java.util.Map;

 public class ScaDeviceInfo {

    private LocalBioAuth localBioAuth;
    private String deviceCookie;
    private String deviceAngle;
    private Map<String, String> usdkPrompt;
    private Map<String, Object> webauthn;

    public String getDeviceAngle() {
        return deviceAngle;
    }

    public String getDeviceCookie() {
        return deviceCookie;
    }

    public LocalBioAuth getLocalBioAuth() {
        return localBioAuth;
    }

    public Map<String, String> getUsdkPrompt() {
        return usdkPrompt;
    }

    public Map<String, Object> getWebauthn() {
        return webauthn;
    }

    public void setDeviceAngle(String deviceAngle) {
        this.deviceAngle = deviceAngle;
    }

    public void setDeviceCookie(String deviceCookie) {
        this.deviceCookie = deviceCookie;
    }

    public void setLocalBioAuth(LocalBioAuth localBioAuth) {
        this.localBioAuth = localBioAuth;
    }

    /**
     * Produces {"input": input, "typing": typing}; getUsdkPrompt returns null until this is
     * called.
     */
    public void setUsdkPrompt(String input, String typing) {
        this.usdkPrompt = new HashMap<>();
        this.usdkPrompt.put("input", input);
        this.usdkPrompt.put("typing", typing);
    }

    /**
     * Builds {"login": {"loginId": loginId, "credential": parsed}}, where the credential JSON text
     * is parsed into a Map by the Gson from SdkUtils; malformed JSON makes the parse throw.
     */
    public void setWebauthn(String loginId, String credential) {
        Map<String, Object> login = new HashMap<>();
        login.put("loginId", loginId);
        Map credentialMap = SdkUtils.getGson().fromJson(credential, Map.class);
        login.put("credential", credentialMap);

        this.webauthn = new HashMap<>();
        this.webauthn.put("login", login);
    }
}
