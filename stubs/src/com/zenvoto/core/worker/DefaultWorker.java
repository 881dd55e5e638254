// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.worker;

import com.zenvoto.core.request.model.RequestModel;

public class DefaultWorker {
    /** Sends nothing: the stand-in SDK has no backend. */
    public static void a(DefaultWorker worker, RequestModel request) {
    }
}
