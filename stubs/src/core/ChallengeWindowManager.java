// Stand-in for the 3DS SDK's challenge window helper (renamed outside code, not served): given the
// activity's content view; its timer is restarted on each touch, paused and resumed with the activity;
// does nothing with them.
package core;

import android.content.Context;
import android.view.ViewGroup;

public class ChallengeWindowManager {
    public ChallengeWindowManager(Context context, ViewGroup content, boolean enabled) {
    }

    public void resetTimer() {
    }

    public void pause() {
    }

    public void resume() {
    }

    /** The touch timings recorded for behavioural metrics: none are recorded, so empty. */
    public String getTimingsData() {
        return "";
    }
}
