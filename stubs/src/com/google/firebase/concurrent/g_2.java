// Stand-in for an obfuscated Firebase internal (outside code): a scheduled executor that hands its
// work to the executor in a.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class g_2 {
    public final Executor a;

    public g_2(Executor a) {
        this.a = a;
    }
}
