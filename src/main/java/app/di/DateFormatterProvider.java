package app.di;

import app.util.date.DateFormatter;
import dagger.internal.c_2;

/**
 * Provides a new {@link DateFormatter}.
 */
public final class DateFormatterProvider implements c_2 {

    @Override
    public Object get() {
        // Goes through the static method, so direct callers and get() receive identically built
        // formatters.
        return provideDateFormatter();
    }

    /** @return a new DateFormatter */
    public static DateFormatter provideDateFormatter() {
        return new DateFormatter();
    }

    public static final class SingletonHolder {
        public static final DateFormatterProvider INSTANCE = new DateFormatterProvider();

        private SingletonHolder() {
        }
    }

}
