/*
 * Injection factory whose shared instance lives in SingletonHolder.INSTANCE; each get() call
 * constructs a new MonthSelectorViewModel that needs no dependencies.
 */
package app.injection;

public final class FactoryProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {

        public static final FactoryProvider INSTANCE = new FactoryProvider();

        private SingletonHolder() {
        }
    }

    @Override
    public final Object get() {
        return new MonthSelectorViewModel();
    }
}
