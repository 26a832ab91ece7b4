/*
 * Parses a serialized key format, validates it and creates a key from it; parsing fails with
 * ProtoParseException, and the other two steps fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFormatFactory {
    ProtoMessage parseKeyFormat(ByteSequence serialized) throws ProtoParseException;

    void validateKeyFormat(ProtoMessage keyFormat) throws GeneralSecurityException;

    ProtoMessage createKey(ProtoMessage keyFormat) throws GeneralSecurityException;
}
