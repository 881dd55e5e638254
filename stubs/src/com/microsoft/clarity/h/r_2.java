// Stand-in for an obfuscated internal of the Microsoft Clarity analytics SDK (not served here):
// a deferred hand-over to a callback; the stand-in records nothing and calls nothing.
package com.microsoft.clarity.h;

public class r_2 {
    public static void a(r_2 target, Object callback) {
    }
}
