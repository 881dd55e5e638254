package com.brirara.android;

import json.JsonField;

/**
 * JSON mapping for one directory server entry. dsIdentifier is read from the "directoryServerID"
 * key, so changing a JsonField name changes which key is read.
 */
class DirectoryServerItem {
    @JsonField("directoryServerID")
    private String dsIdentifier;
    @JsonField("threeDSMethodURL")
    private String threeDSMethodURL;

    @JsonField("messageVersion")
    private String messageVersion;

    @JsonField("threeDSServerTransID")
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
