// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;
import java.io.InputStream;
import java.io.OutputStream;

public interface AudioDriverInterface {
    void initDriver(Context context, AudioDriver.AudioError error);
    void shutdownDriver();
    void pause();
    void resume();
    boolean setOutputMode(AudioDriver.OutputMode mode);
    boolean initCapturer();
    boolean startCapturer(OutputStream output);
    boolean stopCapturer();
    boolean destroyCapturer();
    int getEstimatedCaptureDelay();
    AudioDriver.AudioSettings getCaptureSettings();
    boolean initRenderer();
    boolean startRenderer(InputStream input);
    boolean stopRenderer();
    boolean destroyRenderer();
    int getEstimatedRenderDelay();
    AudioDriver.AudioSettings getRenderSettings();
}
