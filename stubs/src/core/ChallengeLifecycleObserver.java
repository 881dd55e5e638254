// Stand-in for the 3DS SDK's challenge screen lifecycle hooks (renamed outside code, not served): told
// of each lifecycle step of the challenge activity; does nothing with them.
package core;

import android.app.Activity;

public class ChallengeLifecycleObserver {
    public ChallengeLifecycleObserver(Activity activity) {
    }

    public void onCreate() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
