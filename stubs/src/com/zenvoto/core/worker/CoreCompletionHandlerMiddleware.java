// Stand-in for an internal of the marketing push SDK that the app names com.zenvoto (outside code, not served here).
// Its hand-overs do nothing here: the stand-in SDK sends no requests.
package com.zenvoto.core.worker;

import com.zenvoto.core.CoreCompletionHandler;
import com.zenvoto.core.response.ResponseModel;

public class CoreCompletionHandlerMiddleware implements CoreCompletionHandler {
    public static void a(CoreCompletionHandlerMiddleware handler, String id, ResponseModel response) {
    }

    public static void b(CoreCompletionHandlerMiddleware handler, String id, ResponseModel response) {
    }

    public static void c(CoreCompletionHandlerMiddleware handler, String id, Exception cause) {
    }

    public static void e(CoreCompletionHandlerMiddleware handler, ResponseModel response) {
    }

    public static void f(CoreCompletionHandlerMiddleware handler, String id, Exception cause) {
    }
}
