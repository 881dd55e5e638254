// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;
import android.graphics.Rect;

public class Subscriber {

    public interface SubscriberListener {
        void onConnected(Subscriber subscriber);
        void onDisconnected(Subscriber subscriber);
        void onError(Subscriber subscriber, OpentokException error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(Subscriber subscriber, float level);
    }

    public interface AudioStatsListener {
        void onAudioStats(Subscriber subscriber, AudioStats stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(Subscriber subscriber, VideoStats stats);
    }

    public interface VideoListener {
        void onVideoDataReceived(Subscriber subscriber);
        void onVideoDisabled(Subscriber subscriber, String reason);
        void onVideoEnabled(Subscriber subscriber, String reason);
        void onVideoDisableWarning(Subscriber subscriber);
        void onVideoDisableWarningLifted(Subscriber subscriber);
    }

    public interface StreamListener {
        void onReconnected(Subscriber subscriber);
        void onDisconnected(Subscriber subscriber);
    }

    public static class AudioStats {
        public long audioPacketsLost;
        public long audioPacketsReceived;
        public long audioBytesReceived;
        public double timeStamp;
    }

    public static class VideoStats {
        public long videoPacketsLost;
        public long videoPacketsReceived;
        public long videoBytesReceived;
        public double timeStamp;
    }

    public static class SubscriberException extends OpentokException {
        public SubscriberException(int errorCode, String message) {
            super(errorCode, message);
        }
    }

    public static class Builder {
        final Context context;
        final Stream stream;
        SubscriberListener listener;

        public Builder(Context context, Stream stream) {
            this.context = context;
            this.stream = stream;
        }

        public Builder setSubscriberListener(SubscriberListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * These setters drop their argument, so audio level, stats, video and stream events never
         * reach the app and no renderer is attached, unlike the OpenTok core.
         */
        public Builder setAudioLevelListener(AudioLevelListener listener) {
            return this;
        }

        public Builder setAudioStatsListener(AudioStatsListener listener) {
            return this;
        }

        public Builder setVideoStatsListener(VideoStatsListener listener) {
            return this;
        }

        public Builder setVideoListener(VideoListener listener) {
            return this;
        }

        public Builder setStreamListener(StreamListener listener) {
            return this;
        }

        public Builder setRenderer(AbstractRenderer renderer) {
            return this;
        }

        public Subscriber Build() {
            return new Subscriber(this);
        }
    }

    private final Stream stream;
    private final SubscriberListener listener;
    private Session session;
    private boolean subscribeAudio = true;
    private boolean subscribeVideo = true;
    private float preferredFrameRate;
    private Rect preferredResolution;

    Subscriber(Builder builder) {
        stream = builder.stream;
        listener = builder.listener;
    }

    /** Called by the session when this subscriber is subscribed. */
    void onSubscribed(Session session) {
        this.session = session;
        if (listener != null) {
            // onConnected fires synchronously inside Session.subscribe, for any stream, unlike
            // OpenTok, which reports it once the stream's media is connected.
            listener.onConnected(this);
        }
    }

    /** Called by the session when this subscriber is unsubscribed. */
    void onUnsubscribed() {
        session = null;
        if (listener != null) {
            listener.onDisconnected(this);
        }
    }

    public Stream getStream() {
        return stream;
    }

    public Session getSession() {
        return session;
    }

    /**
     * This and the setters below only store the value, while OpenTok uses them to change what is
     * received from the stream.
     */
    public void setSubscribeAudio(boolean subscribe) {
        subscribeAudio = subscribe;
    }

    public boolean isAudioSubscribed() {
        return subscribeAudio;
    }

    public void setSubscribeVideo(boolean subscribe) {
        subscribeVideo = subscribe;
    }

    public boolean isVideoSubscribed() {
        return subscribeVideo;
    }

    public void setPreferredFrameRate(float frameRate) {
        preferredFrameRate = frameRate;
    }

    public float getPreferredFrameRate() {
        return preferredFrameRate;
    }

    public void setPreferredResolution(Rect resolution) {
        preferredResolution = resolution;
    }

    public Rect getPreferredResolution() {
        return preferredResolution;
    }

    public void close() {
    }
}
