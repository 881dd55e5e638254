/*
 * Dagger factory whose get builds a new ViewModelHolder on each call; the shared factory lives in
 * SingletonHolder and is created on first access.
 */
package maintenance;

public final class ViewModelFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();

        private SingletonHolder() {
        }
    }

    public ViewModelFactory() {
    }

    @Override
    public Object get() {
        return new ViewModelHolder();
    }
}
