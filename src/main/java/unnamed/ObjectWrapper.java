/*
 * Holds one object in a final field that is set once at construction.
 */
package unnamed;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
