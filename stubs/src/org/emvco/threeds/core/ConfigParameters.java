package org.emvco.threeds.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class ConfigParameters {
    private final Map<String, Map<String, String>> groups = new HashMap<>();
    private final Map<String, DirectoryServer> directoryServers = new HashMap<>();

    public void addParam(String group, String paramName, String paramValue) {
        Map<String, String> params = groups.get(group);
        if (params == null) {
            params = new HashMap<>();
            groups.put(group, params);
        }
        params.put(paramName, paramValue);
    }

    /** Null when the group or the name is not there. */
    public String getParamValue(String group, String paramName) {
        Map<String, String> params = groups.get(group);
        return params == null ? null : params.get(paramName);
    }

    public void addDirectoryServer(DirectoryServer directoryServer) {
        directoryServers.put(directoryServer.getId(), directoryServer);
    }

    public Map<String, DirectoryServer> getDirectoryServers() {
        return directoryServers;
    }
}
