/*
 * One shared instance; the private constructor blocks creating any other.
 */
package app.di;

/**
 * Singleton instance holder.
 */
public final class AuxModuleHolder {
    public static final AuxModuleHolder INSTANCE = new AuxModuleHolder();
    private AuxModuleHolder() {
    }
}
