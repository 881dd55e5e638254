/*
 * Runnable that holds a target and two arguments and, on run, performs one of three calls chosen
 * by taskType. Type 0 passes a list and an Activity to ActivityLifecycleActionRegistry.a, and type
 * 1 wraps a Runnable with its completer and submits it to an executor. Every other value calls
 * Session.a with two strings.
 */
package runnables;

import android.app.Activity;

import com.zenvoto.core.activity.ActivityLifecycleActionRegistry;
import com.google.firebase.concurrent.g_2;
import com.google.firebase.concurrent.h_2;
import com.opentok.android.Session;

import java.util.List;

public final class MultiArgRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    public MultiArgRunnable(int taskType, Object target, Object argument1, Object argument2) {
        this.taskType = taskType;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object arg2 = this.argument2;
        Object arg1 = this.argument1;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityLifecycleActionRegistry.a((ActivityLifecycleActionRegistry) obj, (List) arg1, (Activity) arg2);
                break;
            case 1:
                h_2.b_2 completer = (h_2.b_2) arg2;
                g_2 executor = (g_2) obj;
                Runnable runnable = (Runnable) arg1;
                // A null executor throws NullPointerException here, before the wrapper is created
                // or submitted.
                executor.getClass();
                com.zenvoto.mobileengage.geofence.b_2 wrapped = new com.zenvoto.mobileengage.geofence.b_2(3, runnable, completer);
                // The runnable and completer travel together in one geofence b_2, built with 3 and
                // passed to executor.a.execute.
                executor.a.execute(wrapped);
                break;
            default:
                Session.a((Session) obj, (String) arg1, (String) arg2);
                break;
        }
    }
}
