// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;

public class Publisher {

    public interface PublisherListener {
        void onStreamCreated(Publisher publisher, Stream stream);
        void onStreamDestroyed(Publisher publisher, Stream stream);
        void onError(Publisher publisher, PublisherException error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(Publisher publisher, float level);
    }

    public interface AudioStatsListener {
        void onAudioStats(Publisher publisher, AudioStats[] stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(Publisher publisher, VideoStats[] stats);
    }

    public static class AudioStats {
        public String connectionId;
        public String subscriberId;
        public long audioPacketsLost;
        public long audioPacketsSent;
        public long audioBytesSent;
        public double timeStamp;
        public double startTime;
    }

    public static class VideoStats {
        public String connectionId;
        public String subscriberId;
        public long videoPacketsLost;
        public long videoPacketsSent;
        public long videoBytesSent;
        public double timeStamp;
        public double startTime;
    }

    public static class PublisherException extends OpentokException {
        public PublisherException(int errorCode, String message) {
            super(errorCode, message);
        }
    }

    public static class Builder {
        final Context context;
        String name;
        Stream.VideoType videoType = Stream.VideoType.Camera;
        boolean audioFallback;
        PublisherListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPublisherName(String name) {
            this.name = name;
            return this;
        }

        public String getPublisherName() {
            return name;
        }

        public Builder setVideoType(Stream.VideoType videoType) {
            this.videoType = videoType;
            return this;
        }

        public Stream.VideoType getVideoType() {
            return videoType;
        }

        public Builder enableAudioFallback(boolean enabled) {
            audioFallback = enabled;
            return this;
        }

        public boolean isAudioFallbackEnabled() {
            return audioFallback;
        }

        public Builder setPublisherListener(PublisherListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The audio level and stats listeners, and the track, bitrate, capturer and renderer
         * settings from here down, are dropped by this stub, unlike the OpenTok core, which
         * applies them to the published stream, so no callback but the PublisherListener's is ever
         * made.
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

        public Builder setAudioTrackAvailable(boolean available) {
            return this;
        }

        public Builder setVideoTrackAvailable(boolean available) {
            return this;
        }

        public Builder setMaxAudioBitrate(int bitrate) {
            return this;
        }

        public Builder setCapturer(AbstractCapturer capturer) {
            return this;
        }

        public Builder setRenderer(AbstractRenderer renderer) {
            return this;
        }

        public Publisher Build() {
            return new Publisher(this);
        }
    }

    private final String name;
    private final Stream.VideoType videoType;
    private final PublisherListener listener;
    private boolean audioFallback;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    private Stream stream;

    Publisher(Builder builder) {
        name = builder.name;
        videoType = builder.videoType;
        audioFallback = builder.audioFallback;
        listener = builder.listener;
    }

    /** Called by the session when this publisher is published: its stream now exists. */
    void onPublished(Connection connection) {
        // The stream ID is made locally from the object's identity hash, where OpenTok assigns
        // stream IDs on its servers; if the session is not connected, connection is null here.
        stream = new Stream("publisher-" + System.identityHashCode(this), name, connection, videoType);
        if (listener != null) {
            listener.onStreamCreated(this, stream);
        }
    }

    /** Called by the session when this publisher is unpublished. */
    void onUnpublished() {
        Stream old = stream;
        stream = null;
        if (old != null && listener != null) {
            listener.onStreamDestroyed(this, old);
        }
    }

    public String getName() {
        return name;
    }

    public Stream getStream() {
        return stream;
    }

    public Stream.VideoType getVideoType() {
        return videoType;
    }

    public void enableAudioFallback(boolean enabled) {
        audioFallback = enabled;
    }

    public boolean isAudioFallbackEnabled() {
        return audioFallback;
    }

    /**
     * Only the flag changes here, and the stream's hasAudio stays true, unlike OpenTok, where this
     * changes the audio that subscribers of the stream see.
     */
    public void enableAudioPublishing(boolean enabled) {
        publishAudio = enabled;
    }

    public boolean isAudioPublishingEnabled() {
        return publishAudio;
    }

    public void enableVideoPublishing(boolean enabled) {
        publishVideo = enabled;
    }

    public boolean isVideoPublishingEnabled() {
        return publishVideo;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void close() {
    }
}
