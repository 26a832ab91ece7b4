/*
 * An AtomicReference to any object, set at construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder extends AtomicReference<Object> {
    public AtomicHolder(Object value) {
        super(value);
    }
}
