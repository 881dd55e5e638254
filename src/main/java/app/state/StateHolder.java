/*
 * Key-based value store: consume saved values, check values, register removable per-key providers,
 * and snapshot everything as lists per key.
 */
package app.state;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public interface StateHolder {

     Object consumeValue(String key);

     boolean contains(Object value);

     Registration registerProvider(String key, Function0<? extends Object> valueProvider);

     Map<String, List<Object>> snapshot();

     interface Registration {
         void unregister();
     }
}
