/*
 * Mutable offset holder read through getOffset; it starts at zero.
 */
package unnamed;

public final class OffsetSource {
    public int offset;

    public int getOffset() {
        return offset;
    }
}
