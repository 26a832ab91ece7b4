package unnamed;

import java.util.Objects;

public final class x00 {
    public static void T(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean h(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
