// Stand-in for an obfuscated Coil internal (outside code): the engine interceptor. There is no engine behind it here, so it
// gives no result.
package Z2;

import kotlin.coroutines.Continuation;

public class a_2 implements h_2 {
    @Override
    public Object a(i_2 chain, Continuation continuation) {
        return null;
    }

    public static Object b(Z2.a_2 interceptor, Object fetchResult, Object components, Object request,
                           Object mappedData, Object options, Object eventListener, Continuation continuation) {
        return null;
    }
}
