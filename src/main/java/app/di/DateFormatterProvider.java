package app.di;

import app.util.date.DateFormatter;
import dagger.internal.Factory;

/**
 * Provides the {@link DateFormatter}.
 */
public final class DateFormatterProvider implements Factory, app.util.Supplier, app.util.Supplier2 {

    @Override
    public Object get() {
        // Goes through the static method, so direct callers and get() receive the same formatter.
        return provideDateFormatter();
    }

    /** @return the DateFormatter object */
    public static DateFormatter provideDateFormatter() {
        return DateFormatter.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final DateFormatterProvider INSTANCE = new DateFormatterProvider();

        private SingletonHolder() {
        }
    }

}
