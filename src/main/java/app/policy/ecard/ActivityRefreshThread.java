/*
 * Background thread that, once a second, posts onThreadRefresh of a MyEcardFragment to the UI
 * thread of the activity hosting it.
 */
package app.policy.ecard;

import android.app.Activity;

public final class ActivityRefreshThread extends Thread {
    public static final int DEFAULT_ID = 0;
    public final MyEcardFragment activity;

    public ActivityRefreshThread(MyEcardFragment activity) {
        this.activity = activity;
    }

    // Refreshes the fragment on the UI thread once a second until interrupted.
    @Override
    public final void run() {
        MyEcardFragment activity = this.activity;
        while (true) {
            try {
                // This check catches an interrupt that arrives outside the sleep; one arriving
                // during the sleep throws InterruptedException instead.
                if (isInterrupted()) {
                    return;
                }
                Thread.sleep(1000L);
                Activity requireActivity = activity.requireActivity();
                final MyEcardFragment target = activity;
                requireActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        target.onThreadRefresh();
                    }
                });
            } catch (Exception unused) {
                // Any exception ends the thread quietly, including an interrupted sleep and any
                // failure from requireActivity.
                return;
            }
        }
    }
}
