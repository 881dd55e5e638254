// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import java.util.Date;

public class Stream implements Comparable<Stream> {

    public enum VideoType {
        Camera, Screen
    }

    private final String streamId;
    private final String streamName;
    private final Connection connection;
    private final VideoType videoType;
    private final Date creationTime = new Date();

    public Stream(String streamId, String streamName, Connection connection, VideoType videoType) {
        this.streamId = streamId;
        this.streamName = streamName;
        this.connection = connection;
        this.videoType = videoType;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamName() {
        return streamName;
    }

    public Connection getAssociatedConnection() {
        return connection;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public boolean hasAudio() {
        return true;
    }

    public boolean hasVideo() {
        return true;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    @Override
    public int compareTo(Stream other) {
        return streamId.compareTo(other.streamId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Stream && streamId.equals(((Stream) other).streamId);
    }

    @Override
    public int hashCode() {
        return streamId.hashCode();
    }
}
