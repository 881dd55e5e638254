// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;
import java.util.ArrayList;

public final class MediaUtils {

    public enum VideoCodecType {
        VP8(1), H264(2);

        private final int value;

        VideoCodecType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class SupportedCodecs {
        public final ArrayList<VideoCodecType> videoEncoderCodecs = new ArrayList<>();
        public final ArrayList<VideoCodecType> videoDecoderCodecs = new ArrayList<>();
    }

    private MediaUtils() {
    }

    /** No media engine here, so no codec is supported. */
    public static SupportedCodecs getSupportedCodecs(Context context) {
        return new SupportedCodecs();
    }
}
