/*
 * Holds two byte arrays as a serializable pair, so they can travel inside serialized state such as
 * TransactionState.
 */
package com.brirara.android;

import java.io.Serializable;

final class ByteKeyPair implements Serializable {
    byte[] first;
    byte[] second;

    public ByteKeyPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getSecond() {
        return this.second;
    }

    public byte[] getFirst() {
        return this.first;
    }
}
