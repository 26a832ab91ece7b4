/*
 * Wraps a byte array as a ByteSequence and keeps the array itself, not a copy.
 */
package unnamed;

public final class ArrayByteSequence implements ByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
