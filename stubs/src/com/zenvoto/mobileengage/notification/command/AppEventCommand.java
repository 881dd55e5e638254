// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.notification.command;

import com.zenvoto.mobileengage.event.CacheableEventHandler;

public class AppEventCommand {
    public static void a(CacheableEventHandler handler, AppEventCommand command) {
    }
}
