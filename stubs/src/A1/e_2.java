// Stand-in for data binding's DataBindingUtil under its obfuscated name: a is its mapper (DataBindingUtil.sMapper,
// private in the library), read from the library's own DataBindingUtil so that both are the same object.
package A1;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;

public final class e_2 {
    public static final DataBinderMapperImpl a = mapper();

    private e_2() {
    }

    private static DataBinderMapperImpl mapper() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            return (DataBinderMapperImpl) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DataBindingUtil has no mapper", e);
        }
    }
}
