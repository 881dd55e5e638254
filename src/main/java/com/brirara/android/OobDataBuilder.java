/*
 * Builds the Bridging message extension for a CReq. It has a fixed id and name, is marked
 * non-critical, and carries data with version "1.0" and a challengeData map of oobAppURLInd,
 * oobContinue and oobAppStatus.
 */
package com.brirara.android;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains and works with extra fields for the CReq message (3DS EMV extension "Bridging").
 */
class OobDataBuilder {
    /**
     * Always "01": nothing here changes it.
     */
    private String oobAppUrlInd = "01";
    private String oobAppStatus;
    private String oobContinue;

    /**
     * A new Extension is built on every call, so setter changes show up in later builds. Values
     * never set go into the map as null entries.
     */
    public Extension buildMessageExtension() {
        Extension messageExtension = new Extension();
        messageExtension.setId("A000000802-004");
        messageExtension.setName("Bridging");
        messageExtension.setCriticalityIndicator(false);

        Map<String, String> challengeDataMap = new HashMap<>();
        challengeDataMap.put("oobAppURLInd", oobAppUrlInd);
        challengeDataMap.put("oobContinue", oobContinue);
        challengeDataMap.put("oobAppStatus", oobAppStatus);

        Map<String, Object> data = new HashMap<>();
        data.put("version", "1.0");
        data.put("challengeData", challengeDataMap);
        messageExtension.setData(data);
        return messageExtension;
    }

    public void setOobAppStatus(String oobAppStatus) {
        this.oobAppStatus = oobAppStatus;
    }

    public void setOobContinue(String oobContinue) {
        this.oobContinue = oobContinue;
    }
}
