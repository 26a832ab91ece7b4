/*
 * Subclasses supply the key type string and the key factory; primitiveFactories maps classes to
 * factory objects and starts out empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A key manager, handed in by the caller: its key kind, key type, key factory and primitive factories. */
public abstract class InternalKeyManager {
    public final Map<Class<?>, Object> primitiveFactories = new HashMap<>();
    public int keyKind;

    public abstract KeyFormatFactory keyFactory();

    public abstract String getKeyType();
}
