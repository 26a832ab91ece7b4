package unnamed;

import android.os.Bundle;

import java.util.function.Supplier;
public final class u8 {
    public final ud type;
    public final Supplier<Object> arguments;
    public Object value;

    public u8(ud type, Supplier<Object> arguments) {
        this.type = type;
        this.arguments = arguments;
    }

    public Object getValue() {
        if (value == null) {
            try {
                value = type.a.getConstructor(Bundle.class).newInstance(arguments.get());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
