// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// The enabled flag is kept in memory; no geofences are registered.
package com.zenvoto.api;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.api.event.EventHandler;

public final class GeofenceApi {
    private boolean enabled;
    private boolean initialEnterTriggerEnabled;
    private EventHandler eventHandler;

    public boolean isEnabled() {
        return enabled;
    }

    public void enable(CompletionListener completionListener) {
        enabled = true;
        if (completionListener != null) {
            completionListener.onCompleted(null);
        }
    }

    public void disable() {
        enabled = false;
    }

    public void setInitialEnterTriggerEnabled(boolean enabled) {
        initialEnterTriggerEnabled = enabled;
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
