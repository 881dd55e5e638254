// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import java.nio.ByteBuffer;

public abstract class AbstractCapturer {

    public static class CaptureSettings {
        public final int width;
        public final int height;
        public final int fps;

        public CaptureSettings(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    public AbstractCapturer() {
    }

    public abstract boolean initialize() throws Exception;

    public abstract boolean destroy() throws Exception;

    public abstract boolean start() throws Exception;

    public abstract boolean stop() throws Exception;

    public abstract void pause() throws Exception;

    public abstract void resume() throws Exception;

    public abstract boolean isInitialized() throws Exception;

    public abstract boolean isStarted() throws Exception;

    public abstract CaptureSettings getCaptureSettings();

    protected void provideFrame(byte[] data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
    }

    protected void provideFrame(int[] data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
    }

    protected void provideFrame(ByteBuffer data, int format, int width, int height, int rotation, boolean mirror, byte[] metadata) {
    }

    protected void provideFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v, int yStride, int uStride, int vStride,
            int yPixelStride, int uPixelStride, int vPixelStride, int width, int height, int rotation, boolean mirror, byte[] metadata) {
    }
}
