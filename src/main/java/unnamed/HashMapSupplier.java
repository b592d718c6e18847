/*
 * Supplier that returns a new, empty HashMap on every get() call.
 */
package unnamed;

import com.annimon.stream.function.Supplier;

import java.util.HashMap;

public final class HashMapSupplier implements Supplier {
    @Override
    public Object get() {
        return new HashMap();
    }
}
