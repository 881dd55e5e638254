// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// Runs the registered actions for an activity; nothing is registered by the stand-in SDK.
package com.zenvoto.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleActionRegistry {
    public final List<ActivityLifecycleAction> actions = new ArrayList<>();

    public static void a(ActivityLifecycleActionRegistry registry, List<?> actions, Activity activity) {
        for (Object action : actions) {
            ((ActivityLifecycleAction) action).execute(activity);
        }
    }

    public static void b(ActivityLifecycleActionRegistry registry, ActivityLifecycleAction action) {
        registry.actions.add(action);
    }
}
