// Stand-in for an obfuscated Firebase internal (outside code): a delegating scheduled future; b_2
// is its completer, which receives the result or the failure.
package com.google.firebase.concurrent;

public class h_2 {
    public interface b_2 {
        void set(Object value);

        void setException(Throwable cause);
    }
}
