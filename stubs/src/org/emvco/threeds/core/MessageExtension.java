package org.emvco.threeds.core;

import java.util.Map;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public class MessageExtension {
    private String name;
    private String id;
    private boolean criticalityIndicator;
    private Map<String, Object> data;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean getCriticalityIndicator() {
        return criticalityIndicator;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
