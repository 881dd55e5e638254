package com.brirara.android;

import java.util.List;
import java.util.Map;

/**
 * Gson target type. The JSON keys come from the Wd.b_2 values, not from the Java field names.
 */
class SupportedVersionResponse {

    @Wd.b_2("directoryServers")
    private List<DirectoryServerItem> directoryServers;

    @Wd.b_2("extraAuthParams")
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
