// Stand-in for an obfuscated internal of the Microsoft Clarity analytics SDK (not served here):
// its deferred start; the stand-in starts nothing.
package com.microsoft.clarity.a;

import android.app.Application;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.j.e_2;

public final class F_2 {
    private F_2() {
    }

    public static void a(Application application, ClarityConfig config, e_2 callback) {
    }
}
