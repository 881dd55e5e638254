// Stand-in for the OpenTok v3 core (com.opentok.android.v3), the dependency of the served
// opentok-android-sdk 2.15.3 that is not served. No video server can be had: a session connects
// at once, signals (the call chat) come back to the sender, and no media flows.
package com.opentok.android.v3;

import java.util.Date;

public class Connection implements Comparable<Connection> {
    private final String id;
    private final String data;
    private final Date creationTime = new Date();

    public Connection(String id, String data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    @Override
    public int compareTo(Connection other) {
        return id.compareTo(other.id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Connection && id.equals(((Connection) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
