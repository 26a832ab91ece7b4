package unnamed;

import java.util.concurrent.Executor;

public final class ek0 {
    public static void I(Executor scope, Object context, Runnable task, int mask) {
        scope.execute(task);
    }
}
