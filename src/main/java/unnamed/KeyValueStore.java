/*
 * A string-keyed map whose get returns the given default when a key is absent.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueStore extends HashMap<String, Object> {
    public Object get(String key, Object defaultValue) {
        return getOrDefault(key, defaultValue);
    }
}
