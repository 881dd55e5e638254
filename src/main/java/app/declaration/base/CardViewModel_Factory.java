/*
 * Dagger factory that builds a new CardViewModel on every get call; SingletonHolder keeps one
 * shared factory instance.
 */
package app.declaration.base;

public final class CardViewModel_Factory implements dagger.internal.Factory {
    public static final class SingletonHolder {

        public static final CardViewModel_Factory INSTANCE = new CardViewModel_Factory();

        private SingletonHolder() {
        }
    }

    @Override
    public final Object get() {
        return new CardViewModel();
    }
}
