/*
 * Dagger factory whose get returns a new FaqLocalImpl on every call; SingletonHolder creates the
 * shared factory on first use.
 */
package app.faq;

public final class FaqFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final FaqFactory INSTANCE = new FaqFactory();

        private SingletonHolder() {
        }
    }

    public FaqFactory() {
    }

    @Override
    public Object get() {
        return new FaqLocalImpl();
    }
}
