/*
 * A mutable message holding a type URL, a serialized value and a key material kind. Its static
 * setters write fields directly, and newBuilder returns a fresh ProtoBuilder built without any
 * message.
 */
package unnamed;

public final class KeyDataMessage {
    public String typeUrl;
    public ArrayByteSequence value;
    public KeyMaterialKind keyMaterialType;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setTypeUrl(KeyDataMessage message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void setValue(KeyDataMessage message, ArrayByteSequence value) {
        message.value = value;
    }

    public static void setKeyMaterialType(KeyDataMessage message, KeyMaterialKind type) {
        message.keyMaterialType = type;
    }
}
