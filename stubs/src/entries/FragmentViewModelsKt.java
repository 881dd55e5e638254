/* Stand-in for an outside name: Kotlin's enumEntries(values()) factory under a renamed package; the list is Kotlin's own. */
package entries;

import enums.AllPoliciesAction;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class FragmentViewModelsKt {

    private FragmentViewModelsKt() {
    }

    public static <E extends Enum<E>> AllPoliciesAction<E> entriesOf(E[] values) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements AllPoliciesAction<E>, RandomAccess {
        private final List<E> entries;

        Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
