/*
 * An immutable holder for a single ObjectWrapper.
 */
package unnamed;

public final class ContentPayload {
    public final ObjectWrapper wrapper;

    public ContentPayload(ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
