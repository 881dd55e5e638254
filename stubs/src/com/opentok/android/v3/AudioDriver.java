// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

public final class AudioDriver {

    public interface AudioError {
    }

    public enum OutputMode {
        SpeakerPhone, Handset
    }

    public static class AudioSettings {
        public final int sampleRate;
        public final int numChannels;
        public final int bitsPerSample;

        public AudioSettings(int sampleRate, int numChannels, int bitsPerSample) {
            this.sampleRate = sampleRate;
            this.numChannels = numChannels;
            this.bitsPerSample = bitsPerSample;
        }
    }

    private static Class<?> driverClass;

    private AudioDriver() {
    }

    /** Remembers the driver class; without a media engine it is never started. */
    public static void setAudioDriver(Class<?> driver) {
        driverClass = driver;
    }
}
