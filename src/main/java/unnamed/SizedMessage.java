/*
 * A message that reports its serialized byte size for a given schema object.
 */
package unnamed;

public interface SizedMessage {
    int serializedSize(Object schema);
}
