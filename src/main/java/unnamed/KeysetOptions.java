/*
 * Untyped, mutable slots for a context, a keyset name, a preference file name and a payload.
 */
package unnamed;
public final class KeysetOptions {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object payload;
}
