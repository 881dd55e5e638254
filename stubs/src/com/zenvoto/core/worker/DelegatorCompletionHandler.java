// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
package com.zenvoto.core.worker;

import com.zenvoto.core.CoreCompletionHandler;
import com.zenvoto.core.response.ResponseModel;

public class DelegatorCompletionHandler implements CoreCompletionHandler {
    public static void b(DelegatorCompletionHandler handler, String id, ResponseModel response) {
    }
}
