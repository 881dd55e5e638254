// Stand-in for the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.service;

public final class NotificationData {
}
