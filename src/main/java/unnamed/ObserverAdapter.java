/*
 * Consumer that forwards every value unchanged to the wrapped callback, with no filtering or
 * conversion.
 */
package unnamed;

import java.util.function.Consumer;

public final class ObserverAdapter implements Consumer<Object> {
    public final Consumer<Object> callback;

    public ObserverAdapter(Consumer callback, int arity) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        callback.accept(value);
    }
}
