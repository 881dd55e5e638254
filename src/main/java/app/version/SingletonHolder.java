/*
 * Singleton with a nested singleton whose currentVersion returns VersionProvider.version() afresh
 * on each call, without caching it.
 */
package app.version;

import app.work.query.VersionProvider;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }

    public static final class VersionHolder {
        public static final VersionHolder INSTANCE = new VersionHolder();

        private VersionHolder() {
        }

        public final int currentVersion() {
            return VersionProvider.version();
        }
    }
}
