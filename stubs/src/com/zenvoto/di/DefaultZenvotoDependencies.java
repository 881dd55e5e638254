// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.di;

import com.zenvoto.config.ZenvotoConfig;

public class DefaultZenvotoDependencies {
    public static void a(DefaultZenvotoDependencies dependencies, ZenvotoConfig config) {
    }
}
