/*
 * Immutable value of four network flags; equality, hashing and the string form all use those four
 * fields in the same order.
 */
package app.network;

import app.ui.foundation.StringBuilderUtil;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all four flags; another type, including null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState)other;
            if (this.isConnected != state.isConnected) {
                return false;
            } else if (this.isValidated != state.isValidated) {
                return false;
            } else if (this.isMetered != state.isMetered) {
                return false;
            } else {
                return this.isNotRoaming == state.isNotRoaming;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags as base-31 digits; connected and metered only gives ((1*31+0)*31+1)*31+0
        // = 29822.
        int connected = isConnected ? 1 : 0;

        int result = connected * 31;
        int validated = isValidated ? 1 : 0;

        result = (result + validated) * 31;
        int metered = isMetered ? 1 : 0;

        result = (result + metered) * 31;
        int notRoaming = isNotRoaming ? 1 : 0;

        return result + notRoaming;
    }

    @Override
    public final String toString() {
        // The last field and closing parenthesis go to StringBuilderUtil.finish instead of being
        // appended here.
        return StringBuilderUtil.finish(new StringBuilder("NetworkState(isConnected=").append(isConnected).append(", isValidated=").append(isValidated)
                .append(", isMetered=").append(isMetered).append(", isNotRoaming="), isNotRoaming, ')');
    }

}
