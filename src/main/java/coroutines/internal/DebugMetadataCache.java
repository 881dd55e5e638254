/*
 * Provides one shared slot, cache, for a holder of three reflectively found methods. The static
 * block makes the only instance, INSTANCE, and EMPTY, a holder whose three methods are all null;
 * cache is not assigned there, so it starts null.
 */
package coroutines.internal;

import java.lang.reflect.Method;

public final class DebugMetadataCache {
    public static MethodHolder cache;
    public static final MethodHolder EMPTY;
    public static final DebugMetadataCache INSTANCE;

    // Reflectively resolved methods; EMPTY holds none.
    public static final class MethodHolder {
        public final Method getModule;
        public final Method getModuleName;
        public final Method getVersion;

        public MethodHolder(Method getModule, Method getModuleName, Method getVersion) {
            this.getModule = getModule;
            this.getModuleName = getModuleName;
            this.getVersion = getVersion;
        }
    }

    static {
        DebugMetadataCache instance = new DebugMetadataCache();
        INSTANCE = instance;
        EMPTY = new MethodHolder(null, null, null);
    }

    private DebugMetadataCache() {
    }
}
