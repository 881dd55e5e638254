// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;
import android.view.View;

public abstract class AbstractRenderer {
    protected final Context context;

    public AbstractRenderer(Context context) {
        this.context = context;
    }

    public void onVideoEnabled(boolean enabled) {
    }

    public abstract View getView();

    public void pause() {
    }

    public void resume() {
    }

    protected void onFrame(long frame, boolean mirror) {
    }
}
