/*
 * Holds the sole instance; no other can be made outside this class.
 */
package app.di;

/**
 * Singleton instance holder.
 */
public final class ModuleHolder {
    public static final ModuleHolder INSTANCE = new ModuleHolder();
    private ModuleHolder() {
    }
}
