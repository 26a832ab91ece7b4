/*
 * Immutable pair of an integer offset and another Adjustable.
 */
package unnamed;

public final class OffsetAdjustable implements Adjustable {
    public final int offset;
    public final Adjustable value;

    public OffsetAdjustable(int offset, Adjustable value) {
        this.offset = offset;
        this.value = value;
    }
}
