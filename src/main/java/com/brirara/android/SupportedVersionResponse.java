/*
 * Holds a list of DirectoryServerItem entries and a free-form map of extra parameters, both filled
 * by Gson from a JSON response.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson target type. The JSON keys come from the SerializedName values, not from the Java field names.
 */
class SupportedVersionResponse {

    @SerializedName("directoryServers")
    private List<DirectoryServerItem> directoryServers;

    @SerializedName("extraAuthParams")
    private Map<String, Object> extraAuthParams;

    public SupportedVersionResponse() {
    }

    public List<DirectoryServerItem> getDirectoryServers() {
        return directoryServers;
    }

    public Map<String, Object> getExtraAuthParams() {
        return extraAuthParams;
    }

    public void setDirectoryServers(List<DirectoryServerItem> directoryServers) {
        this.directoryServers = directoryServers;
    }

    public void setExtraAuthParams(Map<String, Object> extraAuthParams) {
        this.extraAuthParams = extraAuthParams;
    }
}
