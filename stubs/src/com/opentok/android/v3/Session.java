// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import android.content.Context;
import java.net.URL;
import java.util.List;
import java.util.UUID;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);
        void onDisconnected(Session session);
        void onStreamReceived(Session session, Stream stream);
        void onStreamDropped(Session session, Stream stream);
        void onError(Session session, OpentokException error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);
        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);
        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);
        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);
        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);
        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.VideoType videoType);
    }

    public interface ArchiveListener {
        void onArchiveStarted(Session session, String id, String name);
        void onArchiveStopped(Session session, String id);
    }

    public static class Capabilities {
        public boolean canPublish;
        public boolean canSubscribe;
    }

    public static class SessionException extends OpentokException {

        public enum Error {
            PUBLISHER_NOT_FOUND(1113), SUBSCRIBER_NOT_FOUND(1112);

            public final int errno;

            Error(int errno) {
                this.errno = errno;
            }
        }

        public SessionException(int errorCode, String message) {
            super(errorCode, message);
        }
    }

    public static class Builder {

        public enum TransportPolicy {
            All, Relay
        }

        public enum IncludeServers {
            All, Custom
        }

        public static class IceServer {
            public final String url;
            public final String user;
            public final String credential;

            public IceServer(String url, String user, String credential) {
                this.url = url;
                this.user = user;
                this.credential = credential;
            }
        }

        final Context context;
        final String apiKey;
        final String sessionId;
        SessionListener sessionListener;
        ReconnectionListener reconnectionListener;
        SignalListener signalListener;
        ConnectionListener connectionListener;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Builder setSessionListener(SessionListener listener) {
            sessionListener = listener;
            return this;
        }

        public Builder setReconnectionListener(ReconnectionListener listener) {
            reconnectionListener = listener;
            return this;
        }

        public Builder setSignalListener(SignalListener listener) {
            signalListener = listener;
            return this;
        }

        public Builder setConnectionListener(ConnectionListener listener) {
            connectionListener = listener;
            return this;
        }

        /**
         * These setters drop their argument, so stream-property and archive events, the API URL
         * and the ICE settings have no effect, unlike the OpenTok core, which uses them when it
         * connects.
         */
        public Builder setStreamListener(StreamPropertiesListener listener) {
            return this;
        }

        public Builder setArchiveListener(ArchiveListener listener) {
            return this;
        }

        public Builder connectionEventsSuppressed(Boolean suppressed) {
            return this;
        }

        public Builder setApiUrl(URL url) {
            return this;
        }

        public Builder setIpWhitelist(boolean whitelist) {
            return this;
        }

        public Builder setIceRouting(TransportPolicy policy) {
            return this;
        }

        public Builder setCustomIceServers(List<IceServer> servers, IncludeServers include) {
            return this;
        }

        public Session build() {
            return new Session(this);
        }
    }

    private final Builder builder;
    private Connection connection;

    Session(Builder builder) {
        this.builder = builder;
    }

    /** Connects at once: this device becomes the session's only connection. */
    public void connect(String token) {
        // The token is ignored and the connection data is empty, while with OpenTok the server
        // checks the token and the connection data is the data set in that token.
        connection = new Connection(UUID.randomUUID().toString(), "");
        if (builder.sessionListener != null) {
            builder.sessionListener.onConnected(this);
        }
    }

    public void disconnect() {
        if (connection == null) {
            return;
        }
        connection = null;
        if (builder.sessionListener != null) {
            builder.sessionListener.onDisconnected(this);
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public Capabilities getCapabilities() {
        Capabilities capabilities = new Capabilities();
        // Both rights follow only from being connected, where OpenTok takes them from the token's
        // role, so a subscriber-role token could not publish.
        capabilities.canPublish = connection != null;
        capabilities.canSubscribe = connection != null;
        return capabilities;
    }

    public void publish(Publisher publisher) {
        publisher.onPublished(connection);
    }

    public void unpublish(Publisher publisher) {
        publisher.onUnpublished();
    }

    public void subscribe(Subscriber subscriber) {
        subscriber.onSubscribed(this);
    }

    public void unsubscribe(Subscriber subscriber) {
        subscriber.onUnsubscribed();
    }

    /** A signal reaches every connection of the session, the sender's included. */
    public void sendSignal(String type, String data) {
        sendSignal(type, data, null, false);
    }

    public void sendSignal(String type, String data, boolean retryAfterReconnect) {
        sendSignal(type, data, null, retryAfterReconnect);
    }

    public void sendSignal(String type, String data, Connection to) {
        sendSignal(type, data, to, false);
    }

    public void sendSignal(String type, String data, Connection to, boolean retryAfterReconnect) {
        if (connection == null || builder.signalListener == null) {
            return;
        }
        // A signal addressed to any other connection is dropped without error, where OpenTok would
        // deliver it, and retryAfterReconnect is ignored.
        if (to == null || to.equals(connection)) {
            builder.signalListener.onSignalReceived(this, type, data, connection);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public String reportIssue(String description) {
        return "";
    }
}
