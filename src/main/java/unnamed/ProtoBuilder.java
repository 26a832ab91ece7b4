/*
 * Copy-on-write builder for a key-data message. build marks the current instance as handed out.
 * copyOnWrite then swaps in a fresh message carrying over the type URL, value and key material
 * type.
 */
package unnamed;

public final class ProtoBuilder {
    public KeyDataMessage instance = new KeyDataMessage();
    public boolean built;

    /**
     * Must run before the instance is changed; otherwise a message already returned by build would
     * change as well.
     */
    public void copyOnWrite() {
        if (built) {
            KeyDataMessage copy = new KeyDataMessage();
            KeyDataMessage.setTypeUrl(copy, instance.typeUrl);
            KeyDataMessage.setValue(copy, instance.value);
            KeyDataMessage.setKeyMaterialType(copy, instance.keyMaterialType);
            instance = copy;
            // Clearing built lets further changes reuse this copy until the next build.
            built = false;
        }
    }

    public KeyDataMessage build() {
        built = true;
        return instance;
    }
}
