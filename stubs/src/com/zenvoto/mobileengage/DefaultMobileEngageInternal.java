// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// Its completion hand-overs do nothing here.
package com.zenvoto.mobileengage;

public class DefaultMobileEngageInternal {
    public static void a(Throwable errorCause) {
    }

    public static void c(Throwable errorCause) {
    }

    public static void e(Throwable errorCause) {
    }

    public static void f(Throwable errorCause) {
    }
}
