package com.brirara.android;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * ChallengeData obtain OobData fields - some additional info about oob scenario
 */
class ChallengeData {
    /**
     * These annotations declare the length limits; isValid checks them itself.
     */
    @SerializedName("oobAppLabel")
    @FormatValidation(minLength = 1, maxLength = 45)
    private String oobAppLabel;
    @SerializedName("oobAppURL")
    @FormatValidation(minLength = 1, maxLength = 2048)
    private String oobAppUrl;
    @SerializedName("challengeDataEntryMasking")
    @FormatValidation(minLength = 1, maxLength = 1)
    private String dataEntryMaskingName;
    private ChallengeDataEntryMasking dataEntryMasking;
    private Map challengeDataMap;

    public ChallengeDataEntryMasking getDataEntryMasking() {
        return dataEntryMasking;
    }

    /**
     * With no data, or a challengeData that is not a map, challengeDataMap stays null and isValid
     * returns true. Values are read with toString, so a non-string value still fills a field;
     * isValid rejects it through the instanceof checks.
     */
    public static ChallengeData fromExtension(Extension messageExtension) {
        ChallengeData challengeData = new ChallengeData();
        if (messageExtension.getData() != null) {
            Object encapsulatedChallengeData = messageExtension.getData().get("challengeData");
            if (encapsulatedChallengeData instanceof Map) {
                challengeData.challengeDataMap = (Map) encapsulatedChallengeData;
                // A key present with a null value leaves the field null, which isValid then
                // reports as invalid.
                if (challengeData.challengeDataMap.containsKey("oobAppLabel") && challengeData.challengeDataMap.get("oobAppLabel") != null)
                    challengeData.oobAppLabel = challengeData.challengeDataMap.get("oobAppLabel").toString();
                if (challengeData.challengeDataMap.containsKey("oobAppURL") && challengeData.challengeDataMap.get("oobAppURL") != null)
                    challengeData.oobAppUrl = challengeData.challengeDataMap.get("oobAppURL").toString();
                if (challengeData.challengeDataMap.containsKey("challengeDataEntryMasking") && challengeData.challengeDataMap.get("challengeDataEntryMasking") != null) {
                    challengeData.dataEntryMaskingName = challengeData.challengeDataMap.get("challengeDataEntryMasking").toString();
                    challengeData.dataEntryMasking = EnumHelper.findByValue(ChallengeDataEntryMasking.class, challengeData.dataEntryMaskingName);
                }
            }
        }
        return challengeData;
    }

    public String getDataEntryMaskingName() {
        return dataEntryMaskingName;
    }

    /**
     * Some additional info, optional
     */
    public String getOobAppLabel() {
        return oobAppLabel;
    }

    /**
     * URL of the OOB Bridging extension, if present
     */
    public String getOobAppUrl() {
        return oobAppUrl;
    }

    /**
     * Is {@link ChallengeData} valid according format requirements.
     * Missing challenge data counts as valid.
     */
    public boolean isValid() {
        // A present key fails when its value is null, not a String, empty, or too long; a 46-character
        // label, for example, fails. A masking key whose value resolved to no enum constant fails
        // too.
        if (challengeDataMap == null)
            return true;

        if (challengeDataMap.containsKey("oobAppLabel")) {
            if (oobAppLabel == null || !(challengeDataMap.get("oobAppLabel") instanceof String) || oobAppLabel.length() < 1 || oobAppLabel.length() > 45)
                return false;
        }
        if (challengeDataMap.containsKey("oobAppURL")) {
            if (oobAppUrl == null || !(challengeDataMap.get("oobAppURL") instanceof String) || oobAppUrl.length() < 1 || oobAppUrl.length() > 2048)
                return false;
        }
        if (challengeDataMap.containsKey("challengeDataEntryMasking") && dataEntryMasking == null)
            return false;

        return true;
    }
}
