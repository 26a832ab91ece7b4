package unnamed;

import java.util.Arrays;
import java.util.List;

public final class oe {
    public static <T> List<T> X(T[] array) {
        return Arrays.asList(array);
    }
}
