/*
 * Gson data holder for one directory server entry. Each field is filled from the JSON key named in
 * its SerializedName annotation and is exposed through plain getters and setters. A key absent
 * from the JSON leaves its field null.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * JSON mapping for one directory server entry. dsIdentifier is read from the "directoryServerID"
 * key, so changing a SerializedName name changes which key is read.
 */
class DirectoryServerItem {
    @SerializedName("directoryServerID")
    private String dsIdentifier;
    /**
     * The JSON key comes from the annotation, so renaming this field or those below leaves the key
     * they read unchanged.
     */
    @SerializedName("threeDSMethodURL")
    private String threeDSMethodURL;

    @SerializedName("messageVersion")
    private String messageVersion;

    @SerializedName("threeDSServerTransID")
    private String threeDSServerTransID;

    public DirectoryServerItem() {
    }

    public String getDsIdentifier() {
        return dsIdentifier;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getThreeDSMethodURL() {
        return threeDSMethodURL;
    }

    public String getThreeDSServerTransID() {
        return threeDSServerTransID;
    }

    public void setDsIdentifier(String dsIdentifier) {
        this.dsIdentifier = dsIdentifier;
    }

    public void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public void setThreeDSMethodURL(String threeDSMethodURL) {
        this.threeDSMethodURL = threeDSMethodURL;
    }

    public void setThreeDSServerTransID(String threeDSServerTransID) {
        this.threeDSServerTransID = threeDSServerTransID;
    }
}
