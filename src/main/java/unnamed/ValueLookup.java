/*
 * Returns the value stored under a string key.
 */
package unnamed;

public interface ValueLookup {
    Object getValue(String key);
}
