package unnamed;

/** Where a keyset is kept: context, keysetName, prefFileName (null for the default preferences), payload. */
public final class KeysetOptions {
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object payload;
}
