// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.activity;

public interface ActivityLifecycleAction {
    void execute(android.app.Activity activity);
}
