// Stand-in for the class that the data binding compiler generates for each app (outside code here, since
// no data binding compiler runs in this build): DataBindingUtil asks it for every binding. It merges the
// app's mapper, com.belrelin.codigo.DataBinderMapperImpl (with the library mappers that one collects);
// it finds that mapper by name so that this stand-in compiles on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.belrelin.codigo.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binding mapper is missing", e);
        }
    }
}
