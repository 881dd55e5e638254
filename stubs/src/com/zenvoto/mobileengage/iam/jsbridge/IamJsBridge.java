// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.mobileengage.iam.jsbridge;

import org.json.JSONObject;

public class IamJsBridge {
    public static void a(IamJsBridge bridge, JSONObject json) {
    }
}
