/*
 * Builds an arguments object once, on the first getValue, by calling the class's Bundle
 * constructor with whatever arguments supplies, and then keeps it.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy {
    public final KClass type;
    public final Function0<Object> arguments;
    public Object value;

    public NavArgsLazy(KClass type, Function0<Object> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    public Object getValue() {
        // A null value means the object is not built yet. Reflective failures, such as a class
        // with no Bundle constructor, become IllegalStateException, and the next call tries again.
        if (value == null) {
            try {
                value = JvmClassMappingKt.getJavaClass(type).getConstructor(Bundle.class).newInstance(arguments.invoke());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
