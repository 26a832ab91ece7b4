/*
 * Marker interface for byte containers such as ArrayByteSequence.
 */
package unnamed;

public interface ByteSequence {
}
