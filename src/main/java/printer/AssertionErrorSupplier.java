/*
 * Supplier that returns, without throwing, a new AssertionError with no message on each call.
 */
package printer;

import java.util.function.Supplier;

public final class AssertionErrorSupplier implements Supplier {

    public AssertionErrorSupplier() {
    }

    @Override
    public Object get() {
        return new AssertionError();
    }
}
