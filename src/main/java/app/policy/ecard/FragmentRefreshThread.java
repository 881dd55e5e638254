/*
 * Same loop as ActivityRefreshThread for a MyEcardMaidFragment: it sleeps a second, then posts
 * onThreadRefresh to the host activity's UI thread.
 */
package app.policy.ecard;

import android.app.Activity;

public final class FragmentRefreshThread extends Thread {
    public static final int DEFAULT_ID = 0;
    public final MyEcardMaidFragment fragment;

    public FragmentRefreshThread(MyEcardMaidFragment fragment) {
        this.fragment = fragment;
    }

    // Refreshes the fragment on the UI thread once a second until interrupted.
    @Override
    public final void run() {
        MyEcardMaidFragment fragment = this.fragment;
        while (true) {
            try {
                if (isInterrupted()) {
                    return;
                }
                Thread.sleep(1000L);
                Activity requireActivity = fragment.requireActivity();
                final MyEcardMaidFragment target = fragment;
                // The refresh must run on the UI thread because this loop runs off it; target is
                // final so the anonymous Runnable can capture it.
                requireActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        target.onThreadRefresh();
                    }
                });
            } catch (Exception unused) {
                // Interrupting the thread while it sleeps ends it here; an interrupt at any other
                // point ends it at the isInterrupted check.
                return;
            }
        }
    }
}
