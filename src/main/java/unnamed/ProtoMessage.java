/*
 * A message that can write itself to an ArrayOutput and word its own serialization error for a
 * given target.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage {
    void writeTo(ArrayOutput output) throws IOException;

    String serializingErrorMessage(String target);
}
