package unnamed;

import android.os.Bundle;

import java.util.function.Supplier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
public final class u8 {
    public final KClass type;
    public final Supplier<Object> arguments;
    public Object value;

    public u8(KClass type, Supplier<Object> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    public Object getValue() {
        if (value == null) {
            try {
                value = JvmClassMappingKt.getJavaClass(type).getConstructor(Bundle.class).newInstance(arguments.get());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
